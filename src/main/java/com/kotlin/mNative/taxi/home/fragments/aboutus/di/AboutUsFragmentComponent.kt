/*
 * Injects AboutUsFragment's view model, built from core-component parts, keeping one instance per
 * component.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.di

import com.kotlin.mNative.taxi.home.fragments.aboutus.view.AboutUsFragment
import com.snappy.core.di.CoreComponent
import dagger.Component

@AboutUsFragmentScope
@Component(modules = [AboutUsFragmentModule::class], dependencies = [CoreComponent::class])
interface AboutUsFragmentComponent {

    fun inject(aboutUsFragment: AboutUsFragment)
}
