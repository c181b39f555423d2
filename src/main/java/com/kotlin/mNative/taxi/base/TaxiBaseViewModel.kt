package com.kotlin.mNative.taxi.base

import android.app.Application
import androidx.lifecycle.LiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase

/**
 * Base of the taxi screens' view models.
 */
open class TaxiBaseViewModel(
    context: Application,
    loggedUserData: LiveData<CoreUserInfo>,
    appDatabase: AppDatabase,
    awsClient: AWSAppSyncClient
) : TaxiBaseAndroidViewModel(context, loggedUserData, appDatabase, awsClient)
