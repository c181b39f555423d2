/*
 * Provides the RideLaterViewModel for one RideLaterActivity. The database and AppSync client come
 * from the graph; the application and the user live data come from the held activity.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel.RideLaterViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class RideLaterActivityModule(private val rideLaterActivity: RideLaterActivity) {

    @Provides
    @RideLaterActivityScope
    fun provideRideLaterViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient): RideLaterViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RideLaterViewModel(rideLaterActivity.application, rideLaterActivity.coreUserLiveData(), appDatabase, awsClient) as T
            }
        }
        // ViewModelProviders hands back the view model already stored for this activity, for
        // example after a rotation, and calls the factory only when none exists; the factory
        // ignores modelClass, so it can only build RideLaterViewModel.
        return ViewModelProviders.of(rideLaterActivity, factory)[RideLaterViewModel::class.java]
    }
}
