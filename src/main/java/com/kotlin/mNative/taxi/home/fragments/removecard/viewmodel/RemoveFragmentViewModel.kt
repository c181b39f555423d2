/*
 * Adds the common REST service and a Retrofit instance, as public properties, to the base view
 * model's inputs. It exposes a loading flag only as read-only LiveData.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import retrofit2.Retrofit

/**
 * View model of the remove-card sheet; the removal itself is done by the sheet's listener.
 */
class RemoveFragmentViewModel(
    context: Application,
    loggedUserData: LiveData<CoreUserInfo>,
    appDatabase: AppDatabase,
    awsClient: AWSAppSyncClient,
    val coreService: CoreCommonService,
    val retrofit: Retrofit
) : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    /**
     * Starts with no value, so observers get no callback until one is set.
     */
    private val loadingData = MutableLiveData<Boolean>()

    fun provideLoadingData(): LiveData<Boolean> = loadingData
}
