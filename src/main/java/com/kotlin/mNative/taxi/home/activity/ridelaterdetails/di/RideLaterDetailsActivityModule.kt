/*
 * Supplies the RideLaterDetailsViewModel for one RideLaterDetailsActivity. It combines the
 * database, AppSync client and REST service from the graph with the activity's application and
 * user live data.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel.RideLaterDetailsViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class RideLaterDetailsActivityModule(private val rideLaterDetailsActivity: RideLaterDetailsActivity) {

    @Provides
    @RideLaterDetailsActivityScope
    fun provideRideLaterDetailsViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService): RideLaterDetailsViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RideLaterDetailsViewModel(rideLaterDetailsActivity.application, rideLaterDetailsActivity.coreUserLiveData(), appDatabase, awsClient, commonService) as T
            }
        }
        // The activity's ViewModelStore keeps the view model across configuration changes, and the
        // factory runs only when none is stored; because it ignores modelClass, it can only build
        // RideLaterDetailsViewModel.
        return ViewModelProviders.of(rideLaterDetailsActivity, factory)[RideLaterDetailsViewModel::class.java]
    }
}
