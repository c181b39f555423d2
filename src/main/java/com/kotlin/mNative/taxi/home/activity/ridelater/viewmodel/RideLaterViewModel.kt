/*
 * Sends a scheduled ride request over AppSync. Success, the invalid-answer path and failures each
 * end on bookingLiveData as one JSON string with status, message and data keys, which
 * RideLaterActivity reads. logOutUser lets the activity remove the stored user.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpSendRequestQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import org.json.JSONObject

class RideLaterViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    /** The booking answer as the status/msg/data JSON envelope. */
    val bookingLiveData = MutableLiveData<String>()

    fun requestLaterRide(query: TpSendRequestQuery) {
        // NETWORK_ONLY skips the AppSync cache, so each call goes to the server.
        awsClient.query(query).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
            .enqueue(object : CoreQueryCallback<TpSendRequestQuery.Data, TpSendRequestQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpSendRequestQuery.Data): Boolean = response.tpSendRequest() != null

                override fun onSuccess(response: TpSendRequestQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    val answer = response.tpSendRequest()
                    post(answer?.response_status(), answer?.response_msg(), answer?.response_data())
                }

                // Status "0" with no message makes the activity show its generic server-problem
                // text.
                override fun somethingWentWrong() = post("0", null, null)

                override fun onFailure(e: ApolloException) {
                    // The base handler runs before status "-1" is posted.
                    super.onFailure(e)
                    post("-1", "Please Check your internet connectivity", null)
                }
            })
    }

    /**
     * Nulls become "0", "" and "{}", so all three keys are always present; a null status therefore
     * reads as "0", the same as somethingWentWrong.
     */
    private fun post(status: String?, msg: String?, data: String?) = bookingLiveData.postValue(JSONObject()
        .put(TaxiConstant.RESPONSE_STATUS, status ?: "0").put(TaxiConstant.RESPONSE_MSG, msg ?: "")
        .put(TaxiConstant.RESPONSE_DATA, data ?: "{}").toString())

    /**
     * Deletes the stored user for TaxiConstant.appId through the shared database.
     */
    fun logOutUser(context: Context) {
        removeLoggedUserInfo(TaxiConstant.appId, appDatabase, context)
    }
}
