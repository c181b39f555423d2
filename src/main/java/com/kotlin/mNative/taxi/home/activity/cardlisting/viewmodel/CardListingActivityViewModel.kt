/*
 * Runs three AppSync GraphQL requests for the taxi card screen: fetching saved cards, removing a
 * card and making a card the default. Each outcome is published as a JSON string. Each request
 * method hands its query to awsClient with an anonymous CoreQueryCallback. That callback's
 * handlers build a JSONObject with status, message and data keys and post it to the LiveData for
 * that request. All three requests share one loading flag, which the callbacks' loading hooks set.
 * The activity reads results through the getter methods, which return the mutable fields typed as
 * read-only LiveData.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.amazonaws.amplify.generated.graphql.TpmakeDefaultCardQuery
import com.amazonaws.amplify.generated.graphql.TpremoveCardQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.BaseApiErrorType
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

/**
 * Passes the application, user LiveData, database and AppSync client up to TaxiBaseViewModel,
 * which supplies the awsClient and appDatabase used below.
 */
class CardListingActivityViewModel(
    context: Application,
    loggedUserData: LiveData<CoreUserInfo>,
    appDatabase: AppDatabase,
    awsClient: AWSAppSyncClient,
    val coreService: CoreCommonService
) :
        TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    /**
     * Hot RxJava stream of strings: a subscriber receives only values emitted after it subscribes.
     */
    val subject = PublishSubject.create<String>()

    /**
     * Loading flag shared by all three requests, so when calls overlap, the last value posted
     * wins, whichever request posted it.
     */
    internal val loadingData = MutableLiveData<Boolean>()
    /**
     * Result channels for remove, make-default and get-cards. Each holds the latest JSON string,
     * so an observer that attaches later gets the last result again.
     */
    internal val removeCardLiveData = MutableLiveData<String>()
    internal val makeCardDefaultLiveData = MutableLiveData<String>()
    internal val getSavedCardLiveData = MutableLiveData<String>()

    /**
     * Returns the field typed as LiveData, so observers holding this reference cannot post to it.
     */
    fun provideLoadingData(): LiveData<Boolean> {
        return this.loadingData
    }

    fun makeCardDefaultObservable(): LiveData<String> {
        return makeCardDefaultLiveData
    }

    fun getSavedCardObservable(): LiveData<String> {
        return getSavedCardLiveData
    }

    /**
     * Function to logout
     *
     * @param context - application context
     *
     *
     */
    fun logOutUser(context: Context) {
        // Delegates to the base class's removeLoggedUserInfo with the taxi appId and this view
        // model's database.
        removeLoggedUserInfo(TaxiConstant.appId, appDatabase, context)
    }

    /**
     * Function to get saved cards
     *
     * @param query - TpgetCardsQuery
     *
     *
     */
    fun getSavedCardsService(query: TpgetCardsQuery?) {

        // A null query skips the request entirely: no loading flag and no result are posted, so
        // observers see nothing.
        query?.run {
            // Inside run, this is the query itself. It is passed both to awsClient.query and to
            // the callback constructor, along with the "taxi-ride" string and TaxiConstant.pageId.
            awsClient.query(this)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpgetCardsQuery.Data, TpgetCardsQuery.Variables>
                    (this,   "taxi-ride",  TaxiConstant.pageId){
                        // Treats a response as valid only when its tpgetCards payload is non-null.
                        override fun isValidResponse(response: TpgetCardsQuery.Data): Boolean {
                            return response.tpgetCards() != null
                        }

                        // Builds the success JSON from the server's status and data, with an empty
                        // message; isFromCache and isContentUpdated are ignored.
                        override fun onSuccess(response: TpgetCardsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                val jsonObject = JSONObject()
                                // Each key is accumulated once on a fresh object, so accumulate
                                // acts like put and never turns a value into an array. A null
                                // status or data leaves that key out, because org.json drops null
                                // values.
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpgetCards()?.response_status())
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpgetCards()?.response_data())
                                getSavedCardLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                // Any exception while building the JSON is replaced by the generic
                                // error result: status "0", a fixed message and an empty data
                                // object. Observers therefore still receive a reply.
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                getSavedCardLiveData.postValue(jsonObject.toString())

                            }

                        }

                        // Left empty, so this hook posts no result and does not touch the loading
                        // flag.
                        override fun somethingWentWrong() {

                        }

                        // Logs the trace and posts status "0" with the generic message and an
                        // empty data object; type and isFromCache are not used.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObject = JSONObject()
                            jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            getSavedCardLiveData.postValue(jsonObject.toString())
                        }

                        // Keeps the base behaviour through super, then raises the shared flag.
                        // postValue hands the value to the main thread, so it can be called from
                        // the callback's thread.
                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        // Clears the shared flag. If true and then false are both posted before
                        // the main thread runs, observers see only false.
                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }

                        // Clears the loading flag directly on this path and posts status "-1" with
                        // the connectivity message, which observers can tell apart from the "0"
                        // error results. If building this JSON throws, the exception is only
                        // logged and no result is posted.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                getSavedCardLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    fun removeCardLiveObservable(): LiveData<String> {
        return removeCardLiveData
    }

    /**
     * Function to remove saved cards
     *
     * @param query - TpremoveCardQuery
     *
     *
     */
    fun getRemoveCardsService(query: TpremoveCardQuery?) {

        // Same flow as getSavedCardsService, with the remove query, but every result goes to
        // removeCardLiveData.
        query?.run {
            awsClient.query(this)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpremoveCardQuery.Data, TpremoveCardQuery.Variables>
                    (this, "taxi-ride", TaxiConstant.pageId){
                        // Valid only when the tpremoveCard payload is non-null.
                        override fun isValidResponse(response: TpremoveCardQuery.Data): Boolean {
                            return response.tpremoveCard() != null
                        }

                        override fun onSuccess(response: TpremoveCardQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpremoveCard()?.response_status())
                                // Unlike the other two requests, the message comes from the
                                // server's response_msg instead of an empty string; a null message
                                // leaves the key out.
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, response.tpremoveCard()?.response_msg())
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpremoveCard()?.response_data())
                                removeCardLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                // A JSON building failure falls back to status "0" with the
                                // generic message, as in the other requests.
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                removeCardLiveData.postValue(jsonObject.toString())

                            }

                        }

                        // Left empty, so nothing is posted from this hook.
                        override fun somethingWentWrong() {

                        }

                        // Same "0" error result as the other requests, sent to the remove channel.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObject = JSONObject()
                            jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            removeCardLiveData.postValue(jsonObject.toString())
                        }

                        // Raises the same loading flag that the card fetch and make-default
                        // requests use.
                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }

                        // Posts "-1" with the connectivity message to the remove channel; a
                        // failure while building it is only logged.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                removeCardLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    /**
     * Function to save card as default
     *
     * @param query - TpmakeDefaultCardQuery
     *
     *
     */
    fun saveCardsAsDefault(query: TpmakeDefaultCardQuery?) {

        // Same flow again with the make-default query, posting every result to
        // makeCardDefaultLiveData.
        query?.run {
            awsClient.query(this)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpmakeDefaultCardQuery.Data, TpmakeDefaultCardQuery.Variables>
                    (this, "taxi-ride", TaxiConstant.pageId){
                        // Valid only when the tpmakeDefaultCard payload is non-null.
                        override fun isValidResponse(response: TpmakeDefaultCardQuery.Data): Boolean {
                            return response.tpmakeDefaultCard() != null
                        }

                        override fun onSuccess(response: TpmakeDefaultCardQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpmakeDefaultCard()?.response_status())
                                // Like the card fetch, success carries an empty message; the
                                // screen gets only status and data from the server.
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpmakeDefaultCard()?.response_data())
                                makeCardDefaultLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makeCardDefaultLiveData.postValue(jsonObject.toString())

                            }

                        }

                        // Left empty, so nothing is posted from this hook.
                        override fun somethingWentWrong() {

                        }

                        // Same "0" error result as the other requests, sent to the make-default
                        // channel.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObject = JSONObject()
                            jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            makeCardDefaultLiveData.postValue(jsonObject.toString())
                        }

                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        // Clears the shared flag even if another request is still running.
                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }

                        // Posts "-1" with the connectivity message to the make-default channel
                        // after clearing the loading flag.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                val jsonObject = JSONObject()
                                jsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makeCardDefaultLiveData.postValue(jsonObject.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }
}
