/*
 * Runs the page query against AppSync, always over the network, and reports through two LiveData
 * values. aboutLiveData carries the answer string or null, and loadingData carries whether a
 * request is in progress. The success path posts the server's fields as a JSON string, and the
 * error and failure paths post null, so observers tell the two apart by null.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpgetPagesQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.BaseApiErrorType
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import org.json.JSONObject

/**
 * Fetches a content page. The answer is posted to [aboutLiveData] as a JSON string with status,
 * message and data keys; a failed request posts null.
 */
class AboutUsFragmentViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    /**
     * Exposed as MutableLiveData, so code outside the view model can also post to it.
     */
    val aboutLiveData = MutableLiveData<String?>()
    /**
     * Kept private; readers get the read-only view through provideLoadingData.
     */
    private val loadingData = MutableLiveData<Boolean>()

    fun provideLoadingData(): LiveData<Boolean> = loadingData

    fun about(query: TpgetPagesQuery) {
        // NETWORK_ONLY skips the AppSync cache, so each call reaches the server. The module tag
        // and TaxiConstant.pageId go to the base callback.
        awsClient.query(query)
            .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
            .enqueue(object : CoreQueryCallback<TpgetPagesQuery.Data, TpgetPagesQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {

                // A reply without a tpgetPages field counts as invalid.
                override fun isValidResponse(response: TpgetPagesQuery.Data): Boolean = response.tpgetPages() != null

                override fun onSuccess(response: TpgetPagesQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    val page = response.tpgetPages()
                    // JSONObject.put with a null value removes the key. A page with no status
                    // therefore produces an envelope with no status key instead of one holding
                    // null.
                    aboutLiveData.postValue(JSONObject()
                        .put(TaxiConstant.RESPONSE_STATUS, page?.response_status())
                        .put(TaxiConstant.RESPONSE_MSG, page?.response_msg())
                        .put(TaxiConstant.RESPONSE_DATA, page?.response_data())
                        .toString())
                }

                override fun somethingWentWrong() {
                    aboutLiveData.postValue(null)
                }

                // Errors post null but leave loadingData alone, unlike onFailure.
                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    aboutLiveData.postValue(null)
                }

                // super runs first so the base callback's own loading handling still happens.
                // postValue lets this run off the main thread.
                override fun onLoadingStart() {
                    super.onLoadingStart()
                    loadingData.postValue(true)
                }

                override fun onLoadingStop() {
                    super.onLoadingStop()
                    loadingData.postValue(false)
                }

                override fun onFailure(e: ApolloException) {
                    super.onFailure(e)
                    // A failure clears the loading flag itself before posting null.
                    loadingData.postValue(false)
                    aboutLiveData.postValue(null)
                }
            })
    }
}
