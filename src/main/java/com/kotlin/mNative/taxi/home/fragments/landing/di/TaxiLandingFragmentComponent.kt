/*
 * Injects TaxiLandingFragment's view model, built from four core-component parts, keeping one
 * instance per component.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.di

import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.snappy.core.di.CoreComponent
import dagger.Component

@TaxiLandingFragmentScope
@Component(modules = [TaxiLandingFragmentModule::class], dependencies = [CoreComponent::class])
interface TaxiLandingFragmentComponent {

    fun inject(taxiLandingFragment: TaxiLandingFragment)
}
