package com.kotlin.mNative.taxi.home.fragments.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase

/**
 * View model of the Settings screen.
 */
class SettingViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient)
