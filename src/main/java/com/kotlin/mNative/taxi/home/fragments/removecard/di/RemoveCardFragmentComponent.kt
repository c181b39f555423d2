/*
 * Dagger component that injects RemoveCardFragment, combining the fragment module's bindings with
 * what CoreComponent exposes to satisfy that module's parameters.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.di

import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment
import com.snappy.core.di.CoreComponent
import dagger.Component

@RemoveCardFragmentScope
@Component(modules = [RemoveCardFragmentModule::class], dependencies = [CoreComponent::class])
interface RemoveCardFragmentComponent {

    fun inject(removeCardFragment: RemoveCardFragment)
}
