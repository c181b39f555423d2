/*
 * Supplies `RideInfoViewModel` for the ride-info screen from the activity passed in. The factory
 * captures that activity together with the injected services. `ViewModelProviders.of` returns the
 * activity's existing view model if there is one, and only calls the factory when there is none.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel.RideInfoViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class RideInfoActivityModule(private val rideInfoActivity: RideInfoActivity) {

    @Provides
    @RideInfoActivityScope
    fun provideRideInfoViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService): RideInfoViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, but this factory is only asked for `RideInfoViewModel`,
                // the one class it builds.
                return RideInfoViewModel(rideInfoActivity.application, rideInfoActivity.coreUserLiveData(), appDatabase, awsClient, commonService) as T
            }
        }
        // Ties the view model to the activity's ViewModelStore, so on a rebuilt activity an
        // existing instance is returned and its LiveData keeps its values.
        return ViewModelProviders.of(rideInfoActivity, factory)[RideInfoViewModel::class.java]
    }
}
