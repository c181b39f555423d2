/*
 * Dagger component for RideLaterDetailsActivity: it merges RideLaterDetailsActivityModule with
 * CoreComponent's bindings under RideLaterDetailsActivityScope, and inject fills the activity's
 * @Inject fields.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di

import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@RideLaterDetailsActivityScope
@Component(modules = [RideLaterDetailsActivityModule::class], dependencies = [CoreComponent::class])
interface RideLaterDetailsActivityComponent {

    fun inject(rideLaterDetailsActivity: RideLaterDetailsActivity)
}
