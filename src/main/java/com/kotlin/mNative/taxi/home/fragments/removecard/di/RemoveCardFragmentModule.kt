/*
 * Builds the remove-card view model for Dagger. The module holds the fragment it was constructed
 * with and uses it as the owner of the view model store and as the source of the application and
 * user data. Dagger fills in the database, AppSync client, common service and Retrofit from
 * CoreComponent, and the result is cached per component under RemoveCardFragmentScope.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment
import com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel.RemoveFragmentViewModel
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RemoveCardFragmentModule(private val removeCardFragment: RemoveCardFragment) {

    /**
     * Scoped, so one component instance returns the same view model to every injection point it
     * serves.
     */
    @Provides
    @RemoveCardFragmentScope
    fun provideRemoveCardFragment(appDatabase: AppDatabase,
                                 awsClient: AWSAppSyncClient,
                                 commonService: CoreCommonService,
                                 retrofit: Retrofit): RemoveFragmentViewModel {
        // Factory builds the view model lazily with the fragment's application and user data
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireActivity throws when the fragment has no host; this runs during injection
                // from onAttach, after super.onAttach has set the host.
                return RemoveFragmentViewModel(removeCardFragment.requireActivity().application,
                        removeCardFragment.coreUserLiveData(), appDatabase, awsClient, commonService, retrofit) as T
            }
        }
        // ViewModelProviders keeps one instance per fragment store and calls the factory only when
        // none exists yet, so a later injection gets the same view model while that store lives.
        return ViewModelProviders.of(removeCardFragment, factory)[RemoveFragmentViewModel::class.java]
    }

}
