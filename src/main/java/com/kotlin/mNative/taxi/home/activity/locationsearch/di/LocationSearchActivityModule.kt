/*
 * Dagger module that provides the location-search view model through the activity's
 * ViewModelProvider, so one instance per activity store is reused across configuration changes.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel.LocationSearchViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class LocationSearchActivityModule(private val locationSearchActivity: LocationSearchActivity) {

    @Provides
    @LocationSearchActivityScope
    fun provideLocationSearchViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService): LocationSearchViewModel {
        // Always returns a LocationSearchViewModel regardless of modelClass, hence the unchecked
        // cast; it is only requested for that class.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LocationSearchViewModel(locationSearchActivity.application, locationSearchActivity.coreUserLiveData(), appDatabase, awsClient, commonService) as T
            }
        }
        // When the store already holds the view model, the factory is skipped and the newly passed
        // dependencies are not used.
        return ViewModelProviders.of(locationSearchActivity, factory)[LocationSearchViewModel::class.java]
    }
}
