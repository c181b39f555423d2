/*
 * Dagger scope keeping AddCardActivityComponent bindings single per component instance.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddCardActivityScope
