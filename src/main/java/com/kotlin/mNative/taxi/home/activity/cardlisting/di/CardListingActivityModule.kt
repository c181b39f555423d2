/*
 * Builds the card listing screen's view model for Dagger and ties it to the activity passed into
 * the module constructor. The provider wraps a factory in ViewModelProviders, so the activity's
 * ViewModelStore keeps one instance across configuration changes. The scope annotation keeps one
 * binding per component.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity
import com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel.CardListingActivityViewModel
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class CardListingActivityModule
/**
 * constructor to inject depandancy
 *
 * @param [cardListingActivity].
 */
(private val cardListingActivity: CardListingActivity) {

    /**
     * To provide the viewmodel
     *
     * @param appDatabase to operate offline operation
     * @param [awsClient], aws app sync client instanse of [AWSAppSyncClient]
     * @param commonService - CoreCommonService
     *
     * @return [CardListingActivityViewModel]
     */
    @CardListingActivityScope
    @Provides
    fun provideCardListActivityViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService): CardListingActivityViewModel {

        // get returns the instance already stored for this activity when there is one, so the
        // factory and the appDatabase, awsClient and commonService passed in are used only when
        // the instance is first created.
        return ViewModelProviders.of(cardListingActivity, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds CardListingActivityViewModel; the
            // unchecked cast holds only because get asks for exactly that class.
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CardListingActivityViewModel(
                        cardListingActivity.application,
                        cardListingActivity.coreUserLiveData(),
                        appDatabase, awsClient, commonService
                ) as T
            }
        }).get(CardListingActivityViewModel::class.java)
    }
}
