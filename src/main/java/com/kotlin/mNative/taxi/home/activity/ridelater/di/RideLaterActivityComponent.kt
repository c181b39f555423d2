/*
 * Dagger component for RideLaterActivity: it joins RideLaterActivityModule with CoreComponent's
 * bindings, and inject fills the activity's @Inject fields.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.di

import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@RideLaterActivityScope
@Component(modules = [RideLaterActivityModule::class], dependencies = [CoreComponent::class])
interface RideLaterActivityComponent {

    fun inject(rideLaterActivity: RideLaterActivity)
}
