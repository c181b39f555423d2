/*
 * Supplies the Settings view model from the Setting fragment's own ViewModelProvider, so the
 * instance belongs to that fragment's view model store.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.kotlin.mNative.taxi.home.fragments.setting.view.Setting
import com.kotlin.mNative.taxi.home.fragments.setting.viewmodel.SettingViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val setting: Setting) {

    @Provides
    @SettingScope
    fun provideSettingViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient): SettingViewModel {
        // create ignores modelClass and always builds a SettingViewModel; it runs only when the
        // store holds none yet.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireActivity throws unless the fragment is attached, so this provider must
                // run after attachment.
                return SettingViewModel(setting.requireActivity().application, setting.coreUserLiveData(), appDatabase, awsClient) as T
            }
        }
        return ViewModelProviders.of(setting, factory)[SettingViewModel::class.java]
    }
}
