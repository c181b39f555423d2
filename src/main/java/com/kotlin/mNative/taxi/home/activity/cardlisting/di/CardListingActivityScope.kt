/*
 * Dagger scope for bindings kept once per card listing component.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardListingActivityScope
