/*
 * Dagger scope annotation, retained at runtime, making the location-search view-model binding one
 * per component.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationSearchActivityScope
