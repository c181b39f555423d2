/*
 * Dagger scope tying a single view model instance to each RemoveCardFragmentComponent.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoveCardFragmentScope
