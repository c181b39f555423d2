/*
 * Dagger component that injects AboutActivity, taking bindings from AboutActivityModule and from
 * the CoreComponent it depends on.
 */
package com.kotlin.mNative.taxi.home.activity.about.di

import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@AboutActivityScope
@Component(modules = [AboutActivityModule::class], dependencies = [CoreComponent::class])
interface AboutActivityComponent {

    fun inject(aboutActivity: AboutActivity)
}
