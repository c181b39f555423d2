/*
 * Dagger component that builds the add-card graph from CoreComponent plus AddCardActivityModule
 * and injects it into AddCardActivity.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.di

import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@AddCardActivityScope
@Component(dependencies = [CoreComponent::class], modules = [AddCardActivityModule::class])
interface AddCardActivityComponent {

    fun inject(addCardActivity : AddCardActivity)

}
