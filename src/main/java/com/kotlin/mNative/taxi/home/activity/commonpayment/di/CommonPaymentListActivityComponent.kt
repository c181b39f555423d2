/*
 * Dagger component for the payment-list screen; it takes its shared services from CoreComponent
 * and exposes inject as its only entry point.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.di

import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.snappy.core.di.CoreComponent
import dagger.Component

@CommonPaymentListActivityScope
@Component(modules = [CommonPaymentListActivityModule::class], dependencies = [CoreComponent::class])
interface CommonPaymentListActivityComponent {

    fun inject(commonPaymentListActivity: CommonPaymentListActivity)
}
