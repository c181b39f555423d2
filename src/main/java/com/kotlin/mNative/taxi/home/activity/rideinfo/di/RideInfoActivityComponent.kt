/*
 * Injection entry point for `RideInfoActivity`, scoped per component and fed by `CoreComponent`
 * and `RideInfoActivityModule`.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.di

import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@RideInfoActivityScope
@Component(modules = [RideInfoActivityModule::class], dependencies = [CoreComponent::class])
interface RideInfoActivityComponent {

    fun inject(rideInfoActivity: RideInfoActivity)
}
