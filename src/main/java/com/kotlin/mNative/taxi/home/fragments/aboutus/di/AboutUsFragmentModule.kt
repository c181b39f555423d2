/*
 * Supplies the about-us view model from the fragment's own ViewModelProvider. If the fragment's
 * store already holds one, that instance is returned instead of a new one.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.kotlin.mNative.taxi.home.fragments.aboutus.view.AboutUsFragment
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class AboutUsFragmentModule(private val aboutUsFragment: AboutUsFragment) {

    @Provides
    @AboutUsFragmentScope
    fun provideAboutUsFragmentViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient): AboutUsFragmentViewModel {
        // The provider calls this factory only when the fragment's store has no
        // AboutUsFragmentViewModel yet. It reads the application and user LiveData from the
        // fragment, so the fragment must be attached to an activity or requireActivity throws.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AboutUsFragmentViewModel(aboutUsFragment.requireActivity().application, aboutUsFragment.coreUserLiveData(), appDatabase, awsClient) as T
            }
        }
        return ViewModelProviders.of(aboutUsFragment, factory)[AboutUsFragmentViewModel::class.java]
    }
}
