/*
 * Dagger scope for bindings kept for the life of one Settings component.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingScope
