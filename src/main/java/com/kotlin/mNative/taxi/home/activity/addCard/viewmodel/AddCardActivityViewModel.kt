/*
 * Backs the add-card screen in two steps. createToken turns card details into a Stripe token id,
 * and addCard sends a TpaddCards query through AppSync and reports the outcome. Results reach the
 * screen only through LiveData: a loading flag, the token id, and a JSON string with status,
 * message and data keys. addCard takes a ready-built query, so this class does not link the token
 * to the query itself; the screen decides the order of the two calls.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpaddCardsQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.activity.signup.payments.TAG
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.BaseApiErrorType
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.extensions.logReport
import com.snappy.core.rest.CoreCommonService
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

class AddCardActivityViewModel(
    context: Application,
    loggedUserData: LiveData<CoreUserInfo>,
    appDatabase: AppDatabase,
    awsClient: AWSAppSyncClient,
    val coreService: CoreCommonService
) : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {
    val subject: PublishSubject<String> = PublishSubject.create()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Always receives a JSON string with RESPONSE_STATUS, RESPONSE_MSG and RESPONSE_DATA keys;
     * status "0" marks a server or parse error and "-1" a network failure.
     */
    private val saveCardLiveData = MutableLiveData<String>()
    /**
     * Holds the Stripe token id on success and an empty string on error, so observers must check
     * for an empty value before using it.
     */
    private val stripeToken: MutableLiveData<String> = MutableLiveData()

    fun provideLoadingData(): LiveData<Boolean> = loadingData

    fun addCardObservable(): LiveData<String> = saveCardLiveData
    fun stripeTokenObservable(): LiveData<String> = stripeToken

    /**
     * Sets loading to true, then builds a Stripe client from the publishable key; if context is
     * null, no client is made and no token request is sent.
     */
    fun createToken(publishableKey: String, cardParams : CardParams)
    {
        loadingData.postValue(true)
        val stripe : Stripe? = context?.let { Stripe(it, publishableKey) }
        stripe?.createCardToken(cardParams, null, null, object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                loadingData.postValue(false)


                logReport(
                    TAG,"TokenCallback >  onSuccess  >  tokenId : ${result.id}"
                )

                stripeToken.postValue(result.id)


            }

            override fun onError(e: Exception) {

                loadingData.postValue(false)
                logReport(
                    TAG,"TokenCallback >  onError ",e
                )

                stripeToken.postValue("")
            }
        })
    }

    /**
     * A null query is ignored without any LiveData update, so the screen gets neither a loading
     * flag nor a result.
     */
    fun addCard(query : TpaddCardsQuery?)
    {

        query?.let {
            // NETWORK_ONLY skips the AppSync cache, so a card addition is always sent to the
            // server rather than answered from stored data.
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                .enqueue(object : CoreQueryCallback<TpaddCardsQuery.Data, TpaddCardsQuery.Variables>(
                    it,
                    "taxi-ride",
                    TaxiConstant.pageId
                ) {
                    // Treats a response as valid only when its tpaddCards payload is present.
                    override fun isValidResponse(response: TpaddCardsQuery.Data): Boolean {

                        return response.tpaddCards() != null
                    }

                    override fun onSuccess(
                        response: TpaddCardsQuery.Data,
                        isFromCache: Boolean,
                        isContentUpdated: Boolean
                    ) {

                        // Copies the server's status, message and data into one JSON string. If
                        // building it throws, a status "0" fallback with a generic message is
                        // posted instead, so the observer still gets a result.
                        try {
                            val json = JSONObject()
                            json.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpaddCards()?.response_status())
                            json.accumulate(TaxiConstant.RESPONSE_MSG, response.tpaddCards()?.response_msg())
                            json.accumulate(TaxiConstant.RESPONSE_DATA, response.tpaddCards()?.response_data())

                            saveCardLiveData.postValue(json.toString())

                        }catch(error : Exception)
                        {
                            val json = JSONObject()
                            json.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                            json.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                            json.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())

                            saveCardLiveData.postValue(json.toString())
                        }

                    }

                    // onError, which follows this, posts status "0" to saveCardLiveData.
                    override fun somethingWentWrong() {

                    }

                    override fun onError(
                        e: ApolloException,
                        type: BaseApiErrorType,
                        isFromCache: Boolean
                    ) {
                        // Server errors become status "0" with an empty data object, matching the
                        // shape of a success result.
                        e.printStackTrace()
                        val json = JSONObject()
                        json.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        json.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        json.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        saveCardLiveData.postValue(json.toString())
                    }

                    // onLoadingStart and onLoadingStop wrap the call so the loading flag follows
                    // the request; super is called first to keep the base callback's own handling.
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

                        try{

                            // Loading is cleared here as well as in onLoadingStop. Status "-1"
                            // lets the screen tell a connectivity failure apart from the status
                            // "0" server errors.
                            loadingData.postValue(false)
                            val json = JSONObject()
                            json.accumulate(TaxiConstant.RESPONSE_STATUS,"-1")
                            json.accumulate(TaxiConstant.RESPONSE_MSG,"Please Check your internet connectivity")
                            json.accumulate(TaxiConstant.RESPONSE_DATA,JSONObject())

                            saveCardLiveData.postValue(json.toString())
                        }
                        catch (error : Exception)
                        {
                            error.printStackTrace()
                        }

                    }
                })
        }
    }
}
