/*
 * Provides the add-card view model to Dagger, bound once per component under AddCardActivityScope.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity
import com.kotlin.mNative.taxi.home.activity.addCard.viewmodel.AddCardActivityViewModel
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import com.snappy.core.ui.extensions.coreUserLiveData
import dagger.Module
import dagger.Provides

@Module
class AddCardActivityModule(private val addCardActivity: AddCardActivity)  {

    @Provides
    @AddCardActivityScope
    fun provideAddCardActivityViewModel(appDatabase: AppDatabase, awsClient: AWSAppSyncClient, commonService: CoreCommonService) : AddCardActivityViewModel
    {

        // The factory runs only when the activity's ViewModelStore holds no
        // AddCardActivityViewModel yet; otherwise the stored instance is returned, so it outlives
        // configuration changes and the injected arguments are used only on first creation.
        return  ViewModelProviders.of(addCardActivity, object :ViewModelProvider.Factory{
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The cast is unchecked; it holds because get asks this factory only for
                // AddCardActivityViewModel.
                return AddCardActivityViewModel(addCardActivity.application, addCardActivity.coreUserLiveData(), appDatabase, awsClient,commonService) as T


            }
        }).get(AddCardActivityViewModel::class.java)

    }
}
