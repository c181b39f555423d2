package com.kotlin.mNative.taxi.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase

/**
 * Base of the taxi view models: the signed-in user, the database, the AppSync client and the
 * logout steps.
 */
open class TaxiBaseAndroidViewModel(
    val context: Application,
    val loggedUserData: LiveData<CoreUserInfo>,
    val appDatabase: AppDatabase,
    val awsClient: AWSAppSyncClient
) : AndroidViewModel(context) {

    /** Removes the signed-in user of [appId] from [db] and forgets the session. */
    fun removeLoggedUserInfo(appId: String, db: AppDatabase, context: Context) {
        db.removeUserInfo(loggedUserData.value?.userId)
        PrefsHelper(context).savePref(TaxiConstant.SESSION_TOKEN, "")
    }

    /** Logs [userId] out of [appId] on this device; the answer tells when it is done. */
    fun notifyLogout(appId: String?, userId: String?, context: Context): LiveData<Boolean> {
        PrefsHelper(context).savePref(TaxiConstant.SESSION_TOKEN, "")
        return MutableLiveData<Boolean>().apply { value = true }
    }
}
