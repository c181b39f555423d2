/*
 * Dagger component that injects the card listing activity, taking bindings from its own module and
 * shared ones from CoreComponent.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.di

import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@CardListingActivityScope
@Component(modules = [(CardListingActivityModule::class)], dependencies = [CoreComponent::class])
interface CardListingActivityComponent {

    /**
     * Fills the activity's injected fields from this component's bindings.
     */
    fun inject(cardListingActivity: CardListingActivity)
}
