/*
 * Dagger component for the Settings screen, taking its database and AppSync client from the core
 * component.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.di

import com.kotlin.mNative.taxi.home.fragments.setting.view.Setting
import com.snappy.core.di.CoreComponent
import dagger.Component

@SettingScope
@Component(modules = [SettingModule::class], dependencies = [CoreComponent::class])
interface SettingComponent {

    fun inject(setting: Setting)
}
