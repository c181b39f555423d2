/*
 * Runtime-retained scope that marks the about-us component's single-instance bindings.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AboutUsFragmentScope
