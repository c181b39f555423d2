/*
 * Scope annotation that limits bindings to one instance per ride-info component.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RideInfoActivityScope
