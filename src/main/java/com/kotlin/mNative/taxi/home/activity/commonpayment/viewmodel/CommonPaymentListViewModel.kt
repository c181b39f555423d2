/*
 * Runs five AppSync GraphQL queries for a payment screen (gateway settings, saved cards, removing
 * a card, making a card default, making a payment gateway default) and turns each reply into a
 * JSON string posted to its own LiveData. Each query is enqueued with a network-only fetch policy
 * and a CoreQueryCallback whose overrides map every outcome onto one status field: the server's
 * status on success, "0" on an error or when wrapping the reply throws, and "-1" on a transport
 * failure. Every request also toggles one shared loading LiveData. Callers observe a result
 * LiveData through its getter and start the matching request; a null query starts nothing.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.amazonaws.amplify.generated.graphql.PaymentGatewayDefaultQuery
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
 * Holds one private MutableLiveData per request and exposes read-only LiveData views, so only the
 * callbacks inside this class can post results. In member functions, awsClient and appDatabase
 * refer to TaxiBaseViewModel's members, because these constructor parameters are not declared as
 * properties here.
 */
class CommonPaymentListViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient,val coreService: CoreCommonService) : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient){
    /**
     * A PublishSubject keeps no past values, so a subscriber only receives strings emitted after
     * it subscribes.
     */
    private val subject: PublishSubject<String> = PublishSubject.create()

    /**
     * Used to get the subject
     */
    fun getSubject(): PublishSubject<String> {
        // Returns the same instance on every call, so all callers share one stream.
        return subject
    }

    /**
     * Every request in this class writes to this one flag. When two requests overlap, whichever
     * stops first posts false while the other is still running.
     */
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Exposed as LiveData so observers can read the loading state but not change it.
     */
    fun provideLoadingData(): LiveData<Boolean> {
        return loadingData
    }

    /**
     * Keeps the latest wrapped gateway-settings reply; LiveData holds that value, so an observer
     * attached after the reply still receives it.
     */
    private val commonPaymentFromLiveData = MutableLiveData<String>() //live data for to get
    /**
     * Filled only by getSavedCardsService and read through getSavedCardObservable at the end of
     * the class.
     */
    private val getSavedCardLiveData = MutableLiveData<String>() //live data for to get

    /**
     * Starts the request before returning. postValue delivers on the main thread later, so the
     * caller can attach its observer to the returned object without missing the reply. Each call
     * starts another request but returns the same LiveData.
     */
    fun getCommonPayments(query: GetPaymentGatewaySettingsQuery?): LiveData<String> {
        loadPaymentOptions(query)
        return getCommonPaymentFromLiveDataLiveDataObservable()
    }

    /**
     * Returns the settings LiveData without starting a request, for observers that only listen.
     */
    fun getCommonPaymentFromLiveDataLiveDataObservable(): LiveData<String> {
        return commonPaymentFromLiveData
    }

    /**
     * With a null query nothing runs: the loading flag is not set and no result is posted.
     */
    fun loadPaymentOptions(query: GetPaymentGatewaySettingsQuery?) {
        query?.let {
            awsClient.query(it)
                .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                .enqueue(object : CoreQueryCallback<GetPaymentGatewaySettingsQuery.Data, GetPaymentGatewaySettingsQuery.Variables>(it, "taxi-ride", TaxiConstant.pageId) {

                    // A null paymentGatewaySettings also yields false, because the safe call turns
                    // the whole expression into null.
                    override fun isValidResponse(response: GetPaymentGatewaySettingsQuery.Data): Boolean {
                        return response.paymentGatewaySettings?.paymentDetails() != null
                    }

                    override fun onSuccess(response: GetPaymentGatewaySettingsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                        try {
                            // On a fresh object, accumulate stores each key once. A second
                            // accumulate on the same key would turn its value into an array, so
                            // each key is written only once.
                            var jsonObj = JSONObject()
                            // The isNullOrEmpty check keeps the template from turning a null
                            // gateway into the text "null". For example, null or "" becomes "",
                            // and "abc" stays "abc".
                            val defaultGetway = if (response.paymentGatewaySettings?. default_gateway().isNullOrEmpty()) "" else "${response.paymentGatewaySettings?. default_gateway()}"
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, response.paymentGatewaySettings?.sResponseStatus())
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "")
                            jsonObj.accumulate(TaxiConstant.DEFAULT_GATEWAY,defaultGetway)
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, response.paymentGatewaySettings?.paymentDetails())
                            // postValue may be called from a background thread. If two values are
                            // posted before the main thread runs, observers see only the last one.
                            commonPaymentFromLiveData.postValue(jsonObj.toString())
                        } catch (e: Exception) {
                            // The fallback uses status "0" and an empty data object and leaves out
                            // the DEFAULT_GATEWAY key, so readers must not expect that key when
                            // the status is "0".
                            var jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            commonPaymentFromLiveData.postValue(jsonObj.toString())
                        }
                    }

                    // Left empty, so this path posts no result and does not touch the loading
                    // flag.
                    override fun somethingWentWrong() {
                    }

                    // An error answer posts status "0", as a reply that can't be read does.
                    override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                        // Only logs the trace; the error type and isFromCache arguments do not
                        // change what is posted.
                        e.printStackTrace()
                        val jsonObj = JSONObject()
                        jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        commonPaymentFromLiveData.postValue(jsonObj.toString())
                    }

                    override fun onLoadingStart() {
                        // The base implementation runs before the flag is set to true.
                        super.onLoadingStart()
                        loadingData.postValue(true)
                    }

                    override fun onLoadingStop() {
                        super.onLoadingStop()
                        loadingData.postValue(false)
                    }
                    // Status "-1" separates a transport failure from the "0" used for errors, so
                    // the UI can show a connectivity message. The loading flag is cleared here as
                    // well, so it reads false after a failure whether or not onLoadingStop also
                    // runs.
                    override fun onFailure(e: ApolloException) {
                        super.onFailure(e)
                        // An exception while building this JSON is only logged, so observers then
                        // receive nothing for this call.
                        try {
                            loadingData.postValue(false)
                            var jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            commonPaymentFromLiveData.postValue(jsonObj.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Forwards to the base view model's removeLoggedUserInfo with the taxi app id and this view
     * model's database. It starts no query and posts no result.
     */
    fun logOutUser(context: Context){
        removeLoggedUserInfo(TaxiConstant.appId, appDatabase, context)
    }

    /**
     * Get saved cards
     */
    fun getSavedCardsService(query: TpgetCardsQuery?) {
        // Returns nothing; the reply arrives on getSavedCardObservable, which must be observed to
        // read it. A null query does nothing.
        query?.let {
            awsClient.query(it)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpgetCardsQuery.Data, TpgetCardsQuery.Variables>(it, "taxi-ride", TaxiConstant.pageId) {

                        override fun isValidResponse(response: TpgetCardsQuery.Data): Boolean {
                            // The reply counts as valid only when the tpgetCards field is present;
                            // its inner fields are not checked here.
                            return response.tpgetCards() != null
                        }

                        override fun onSuccess(response: TpgetCardsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                var jsonObj = JSONObject()
                                // The status and data come from tpgetCards, while the message is
                                // always "" on success, even if the server sent one.
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpgetCards()?. response_status())
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, response.tpgetCards()?.response_data())
                                getSavedCardLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                // Same fallback shape as the settings call: status "0", a fixed
                                // message and an empty data object.
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                getSavedCardLiveData.postValue(jsonObj.toString())
                            }
                        }

                        // Empty, as in the other callbacks: this path posts nothing to
                        // getSavedCardLiveData.
                        override fun somethingWentWrong() {
                        }

                        // Posts status "0" to the saved-card LiveData, with the same shape as the
                        // settings call's error.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            getSavedCardLiveData.postValue(jsonObj.toString())
                        }

                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            // Uses the shared flag, so a spinner bound to it also reacts to the
                            // other four requests.
                            loadingData.postValue(true)
                        }

                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }
                        // Posts "-1" with the connectivity message to the saved-card LiveData and
                        // clears the shared loading flag.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                getSavedCardLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    /**
     * Result of the remove-card request, read through removeCardLiveObservable.
     */
    private val removeCardLiveData = MutableLiveData<String>() //live data for to get

    fun removeCardLiveObservable(): LiveData<String> {
        return removeCardLiveData
    }

    /**
     * Remove a saved card
     */
    fun getRemoveCardsService(query: TpremoveCardQuery?) {
        // Runs only for a non-null query. The reply lands on removeCardLiveData, not on a return
        // value.
        query?.let {
            awsClient.query(it)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpremoveCardQuery.Data, TpremoveCardQuery.Variables>(it, "taxi-ride", TaxiConstant.pageId) {

                        override fun isValidResponse(response: TpremoveCardQuery.Data): Boolean {
                            // The reply counts as valid only when the tpremoveCard field is
                            // present.
                            return response.tpremoveCard() != null
                        }

                        override fun onSuccess(response: TpremoveCardQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpremoveCard()?. response_status())
                                // Of the five requests, only this one passes the server's message
                                // through; the others post "" as the message on success.
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, response.tpremoveCard()?. response_msg())
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, response.tpremoveCard()?.response_data())
                                removeCardLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                // If building the JSON throws, the fallback posts status "0", so
                                // the caller cannot tell whether the card was removed.
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                removeCardLiveData.postValue(jsonObj.toString())
                            }
                        }

                        // Left empty, so this path posts nothing to removeCardLiveData.
                        override fun somethingWentWrong() {
                        }

                        // An error answer posts status "0" with a fixed message to
                        // removeCardLiveData.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            removeCardLiveData.postValue(jsonObj.toString())
                        }

                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }
                        // The transport failure path posts "-1" to removeCardLiveData after
                        // clearing the shared loading flag.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                removeCardLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    /**
     * Result of the make-default-card request, read through makeCardDefaultObservable.
     */
    private val makeCardDefaultLiveData = MutableLiveData<String>() //live data for to get

    fun makeCardDefaultObservable(): LiveData<String> {
        return makeCardDefaultLiveData
    }
    /**
     * Save card as default
     */
    fun saveCardsAsDefault(query: TpmakeDefaultCardQuery?) {
        // Follows the same pattern as the other requests: a null query does nothing, and the
        // outcome is posted to makeCardDefaultLiveData.
        query?.let {
            awsClient.query(it)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<TpmakeDefaultCardQuery.Data, TpmakeDefaultCardQuery.Variables>(it, "taxi-ride", TaxiConstant.pageId) {

                        override fun isValidResponse(response: TpmakeDefaultCardQuery.Data): Boolean {
                            // The reply counts as valid only when the tpmakeDefaultCard field is
                            // present.
                            return response.tpmakeDefaultCard() != null
                        }

                        override fun onSuccess(response: TpmakeDefaultCardQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                var jsonObj = JSONObject()
                                // Only the status and data come from the server; the message is
                                // fixed to "".
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpmakeDefaultCard()?. response_status())
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, response.tpmakeDefaultCard()?.response_data())
                                makeCardDefaultLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                // Fallback when wrapping throws: status "0", a fixed message and
                                // an empty data object.
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makeCardDefaultLiveData.postValue(jsonObj.toString())
                            }
                        }

                        // Empty, so this path leaves makeCardDefaultLiveData unchanged.
                        override fun somethingWentWrong() {
                        }

                        // An error posts status "0" to makeCardDefaultLiveData.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            makeCardDefaultLiveData.postValue(jsonObj.toString())
                        }

                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }

                        // Posts "-1" with the connectivity message and clears the shared loading
                        // flag; an exception here is only logged.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makeCardDefaultLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    /**
     * Result of setting the default payment gateway, read through
     * makePaymentTypeDefaultObservable.
     */
    private val makePaymentTypeLiveData = MutableLiveData<String>() //live data for to get

    fun makePaymentTypeDefaultObservable(): LiveData<String> {
        return makePaymentTypeLiveData
    }

    /**
     * Save payment type as default
     */
    fun savePaymentTypeAsDefault(query: PaymentGatewayDefaultQuery?) {
        // A null query does nothing; otherwise the outcome is posted to makePaymentTypeLiveData.
        query?.let {
            awsClient.query(it)
                    .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                    .enqueue(object : CoreQueryCallback<PaymentGatewayDefaultQuery.Data, PaymentGatewayDefaultQuery.Variables>(it, "taxi-ride", TaxiConstant.pageId) {

                        override fun isValidResponse(response: PaymentGatewayDefaultQuery.Data): Boolean {
                            // The reply counts as valid only when the paymentGatewayDefault field
                            // is present.
                            return response.paymentGatewayDefault() != null
                        }

                        override fun onSuccess(response: PaymentGatewayDefaultQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                            try {
                                var jsonObj = JSONObject()
                                // As with most of the requests, the status and data come from the
                                // server and the message is fixed to "".
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, response.paymentGatewayDefault()?. response_status())
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, response.paymentGatewayDefault()?.response_data())
                                makePaymentTypeLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                // Fallback when wrapping throws: status "0" with an empty data
                                // object.
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makePaymentTypeLiveData.postValue(jsonObj.toString())
                            }
                        }

                        // Left empty, so this path posts nothing.
                        override fun somethingWentWrong() {

                        }

                        // An error posts status "0" to makePaymentTypeLiveData.
                        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                            e.printStackTrace()
                            val jsonObj = JSONObject()
                            jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                            makePaymentTypeLiveData.postValue(jsonObj.toString())
                        }

                        override fun onLoadingStart() {
                            super.onLoadingStart()
                            loadingData.postValue(true)
                        }

                        override fun onLoadingStop() {
                            super.onLoadingStop()
                            loadingData.postValue(false)
                        }
                        // A transport failure posts "-1" and clears the shared loading flag before
                        // building the JSON.
                        override fun onFailure(e: ApolloException) {
                            super.onFailure(e)
                            try {
                                loadingData.postValue(false)
                                var jsonObj = JSONObject()
                                jsonObj.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                                jsonObj.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                                makePaymentTypeLiveData.postValue(jsonObj.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
    }

    /**
     * Pairs with getSavedCardsService, which returns nothing, so this getter is the only way to
     * read the saved-cards reply.
     */
    fun getSavedCardObservable(): LiveData<String> {
        return getSavedCardLiveData
    }
}
