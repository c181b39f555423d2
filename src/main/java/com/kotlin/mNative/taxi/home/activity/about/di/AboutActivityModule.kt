/*
 * Dagger module that supplies the AboutUsFragmentViewModel for AboutActivity, keyed to that
 * activity's ViewModel store. The provider builds a factory around the AppDatabase and
 * AWSAppSyncClient that Dagger passes in, plus the activity's application and coreUserLiveData().
 */
package com.kotlin.mNative.taxi.home.activity.about.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class AboutActivityModule(private val aboutActivity: AboutActivity) {

    @Provides
    @AboutActivityScope
    fun provideAboutUsFragmentViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient): AboutUsFragmentViewModel {
        // ViewModelProviders calls create only when the activity's store has no
        // AboutUsFragmentViewModel yet; later lookups reuse the stored instance and skip this
        // factory.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AboutUsFragmentViewModel(aboutActivity.application, aboutActivity.coreUserLiveData(), appDatabase, awsClient) as T
            }
        }
        // Because the owner is the activity, any fragment that asks the activity's
        // ViewModelProvider for this class gets the same instance.
        return ViewModelProviders.of(aboutActivity, factory)[AboutUsFragmentViewModel::class.java]
    }
}
