/*
 * Dagger module that supplies the payment-list screen's view model, created through the activity's
 * ViewModelProvider so it survives configuration changes.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel.CommonPaymentListViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class CommonPaymentListActivityModule(private val commonPaymentListActivity: CommonPaymentListActivity) {

    @Provides
    @CommonPaymentListActivityScope
    fun provideCommonPaymentListViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService): CommonPaymentListViewModel {
        // The factory ignores modelClass and always builds CommonPaymentListViewModel, hence the
        // unchecked cast; it is only asked for that class below.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommonPaymentListViewModel(commonPaymentListActivity.application, commonPaymentListActivity.coreUserLiveData(), appDatabase, awsClient, commonService) as T
            }
        }
        // If the activity's ViewModelStore already holds this view model, that instance is
        // returned, and the factory and its captured arguments go unused.
        return ViewModelProviders.of(commonPaymentListActivity, factory)[CommonPaymentListViewModel::class.java]
    }
}
