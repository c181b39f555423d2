/*
 * Dagger component for the location-search screen, drawing shared services from CoreComponent and
 * exposing a single inject entry point.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.di

import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@LocationSearchActivityScope
@Component(modules = [LocationSearchActivityModule::class], dependencies = [CoreComponent::class])
interface LocationSearchActivityComponent {

    fun inject(locationSearchActivity: LocationSearchActivity)
}
