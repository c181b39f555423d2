/*
 * Provides the landing view model from the fragment's ViewModelProvider and creates a new one only
 * when the fragment's store has none. The factory also passes the TaxiHomeViewModel held by the
 * host activity, so the landing view model shares that instance with anything else in the activity
 * that asks for it.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import retrofit2.Retrofit
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.viewmodel.TaxiHomeViewModel
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class TaxiLandingFragmentModule(private val taxiLandingFragment: TaxiLandingFragment) {

    @Provides
    @TaxiLandingFragmentScope
    fun provideTaxiLandingViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService, retrofit: Retrofit): TaxiLandingViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // When the activity has no TaxiHomeViewModel yet, the default factory creates it.
                // requireActivity throws if the fragment is detached.
                return TaxiLandingViewModel(taxiLandingFragment.requireActivity().application, taxiLandingFragment.coreUserLiveData(), appDatabase, awsClient, ViewModelProviders.of(taxiLandingFragment.requireActivity())[TaxiHomeViewModel::class.java], commonService, retrofit) as T
            }
        }
        // The fragment owns the ViewModelStore, so the view model lives as long as the fragment's
        // store rather than the activity's.
        return ViewModelProviders.of(taxiLandingFragment, factory)[TaxiLandingViewModel::class.java]
    }
}
