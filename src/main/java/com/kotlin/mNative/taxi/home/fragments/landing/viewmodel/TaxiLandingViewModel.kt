/*
 * Backs the taxi landing screen: it turns a coordinate into an address and two points into a
 * route, and sends fare, promo, ride, cancel, payment-gateway and saved-card queries over AppSync.
 * Each AppSync call has its own CoreQueryCallback, which wraps the outcome in a JSON string with
 * status, message and data keys and posts it to one LiveData for that call; the public method
 * starts the call and returns that same LiveData. All calls share loadingData to show and hide the
 * loader. The geocoding and directions calls are Rx chains on io threads, held in taskBag until
 * onCleared. The current location is saved as JSON in preferences and read back into
 * TaxiConstant.previousLocation.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.viewmodel

import android.app.Application
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.amazonaws.amplify.generated.graphql.TpSendRequestQuery
import com.amazonaws.amplify.generated.graphql.TpcancelRequestBeforeQuery
import com.amazonaws.amplify.generated.graphql.TpcheckpromoQuery
import com.amazonaws.amplify.generated.graphql.TpfareCalculatorQuery
import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.exception.ApolloException
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.kotlin.mNative.activity.home.fragments.pages.pockettools.pluscode.model.PlusCodeResponse
import com.kotlin.mNative.taxi.base.TaxiBaseAndroidViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiLocation
import com.kotlin.mNative.taxi.home.viewmodel.TaxiHomeViewModel
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.TaxiHelper
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.BaseApiErrorType
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.rest.CoreCommonBaseUrl
import com.snappy.core.rest.CoreCommonService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * The AppSync client, database and user data go to the base class; commonService is what the
 * geocoding and directions requests go through.
 */
class TaxiLandingViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient, val homeViewModel: TaxiHomeViewModel,
                           val commonService: CoreCommonService, val retrofit: Retrofit) : TaxiBaseAndroidViewModel(context, loggedUserData, appDatabase, awsClient) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with any
     * lateinit property.
     */
    lateinit var client: OkHttpClient
    /**
     * Read only in init, to load the key for the web geocoding and directions calls.
     */
    private var mHelper: PrefsHelper = PrefsHelper(context)
    /**
     * Passed as the key to every geocoding and directions request. The init block runs after the
     * property initializers above it, in declaration order, so mHelper already exists when the key
     * is loaded into this field.
     */
    private var googlePlacesKey:String = ""
    val locationResponse = MutableLiveData<PlusCodeResponse>()

    /**
     * Holds the payment-gateway envelope from loadPaymentOptions, which alone among the envelopes
     * also carries a DEFAULT_GATEWAY key.
     */
    internal val commonPaymentFromLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the saved-card envelope from getSavedCardsService; its message is an empty string even
     * on success.
     */
    internal val getSavedCardLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Shared loader flag for every request in this class. The last post wins, so when two requests
     * overlap, the first to stop posts false while the other is still running.
     */
    internal val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * provideRequestScreen and processRequestLiveData both return this same object, so a value
     * posted here reaches observers of either.
     */
    internal val requestScreen: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A separate helper on the application context that holds only the "taxi_current_location"
     * entry.
     */
    private val taxiLocationPreference: PrefsHelper = PrefsHelper(context.applicationContext)
    /**
     * Fare envelope posted by callFareCalculatore; provideTaxiFareCalculator and
     * getFareCalculatorLiveDataObservable both return it.
     */
    internal val bookingRequestLiveData: MutableLiveData<String> = MutableLiveData()
    /** True while a ride request waits for a driver: it drives the "Requesting" panel. */
    val processRequestLiveData: MutableLiveData<Boolean> get() = requestScreen
    val isDriverFoundForLatLon: MutableLiveData<Boolean> = MutableLiveData()
    val provideCarAvailable: MutableLiveData<Boolean> = MutableLiveData()
    /** The point [getDrivers] last asked nearby drivers for; the landing publishes its rq_tp "3" request. */
    val driversRequest: MutableLiveData<LatLng> = MutableLiveData()

    /**
     * Publishes only when both values are present; a null lat or lng keeps the last point. It uses
     * setValue, so it must be called on the main thread.
     */
    fun getDrivers(lat: Double?, lng: Double?) {
        if (lat != null && lng != null) driversRequest.value = LatLng(lat, lng)
    }
    init {
        // Falls back to an empty string when the preference returns null.
        googlePlacesKey = mHelper?.getPref(TaxiConstant.GOOGLE_KEY, "")?:""
    }
    /**
     * Exposes the shared loader flag as read-only, so observers cannot post to it.
     */
    fun provideLoadingData(): LiveData<Boolean> {
        return loadingData
    }

    fun provideRequestScreen() : LiveData<Boolean>{
        return requestScreen
    }

    /**
     * Ride request envelope from callRideRequest; sendRequestLiveData and requestForRide both
     * return it.
     */
    internal val sendingRideRequestLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Cancel envelope from callCancelRideRequest; cancelRequestLiveData and requestCancelRide both
     * return it.
     */
    internal val cancelingRideRequestLiveData: MutableLiveData<String> = MutableLiveData()
    fun sendRequestLiveData(): LiveData<String> {
        return sendingRideRequestLiveData
    }

    /**
     * Holds only the Rx subscriptions from the geocoder and directions calls, disposed of in
     * onCleared. The AppSync requests are not tracked here.
     */
    private val taskBag = CompositeDisposable()

    /**
     * Clearing disposes the geocoding and directions chains, so their results never reach the
     * LiveData they would have posted to.
     */
    override fun onCleared() {
        taskBag.clear()
    }


    /**
     * Uses postValue, so it can be called from any thread; the value lands on the main thread
     * later.
     */
    fun dismissLoader() {
        loadingData.postValue(false)
    }

    fun cancelRequestLiveData(): LiveData<String> {
        return cancelingRideRequestLiveData
    }

    /**
     * Typed as LiveData<*>, so a caller must cast to read the String envelope.
     */
    fun getFareCalculatorLiveDataObservable(): LiveData<*> {
        return bookingRequestLiveData
    }

    internal val checkPromoCodeLiveData: MutableLiveData<String> = MutableLiveData()
    fun getCheckPromoCodeLiveDataObservable(): LiveData<String> {
        return checkPromoCodeLiveData
    }

    /**
     * Stores the current location as Gson JSON under "taxi_current_location". When it is null
     * nothing is written, and the last saved value stays.
     */
    fun saveTaxiLocationData() {
        if (TaxiConstant.currentLocation != null) {
            val json = Gson().toJson(TaxiConstant.currentLocation)
            taxiLocationPreference.savePref("taxi_current_location", json)
        }
    }

    /**
     * Reads the key with the default "{}". If nothing was ever saved, that "{}" is what gets
     * converted into a TaxiLocation. The null check only matters when getPref itself returns null.
     */
    fun retainPrevLocation() {
        taxiLocationPreference?.let {
            if (taxiLocationPreference.getPref("taxi_current_location", "{}") != null)
                TaxiConstant.previousLocation = taxiLocationPreference.getPref("taxi_current_location", "{}")?.convertIntoModel(TaxiLocation::class.java)
        }
    }

    /**
     * Returns a new LiveData on each call. The device geocoder is tried first; an empty result
     * falls through to the web geocoder. The value posted is an address line, an empty string when
     * both find nothing, or null when the chain errors.
     */
    fun provideAddressFromLatLng(lat: Double, lng: Double): LiveData<String> {
        val liveData = MutableLiveData<String>()
        val disposable = Observable.create<String>
        {
            // A subscriber already disposed before the work starts gets nothing emitted.
            if (it.isDisposed) return@create
            val address = try {
                // Geocoder.getFromLocation blocks, which is why this runs on the io scheduler set
                // by subscribeOn below.
                val geocoder = Geocoder(context)
                val addressList = geocoder.getFromLocation(lat, lng, 1)
                // Takes the first line of the first match. An empty list gives null, and an
                // exception inside the try, such as from a null list, also ends as null.
                addressList.getOrNull(0)?.getAddressLine(0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // An empty string, not null, is emitted when nothing is found, because RxJava forbids
            // null items; flatMap reads the empty string as the cue to call the web geocoder.
            it.onNext((address ?: ""))
            it.onComplete()
        }.flatMap {
            // Fall back to the geocoding web service when the device geocoder finds nothing
            if (it.isEmpty()) getAddressTaskRx(lat, lng)
            else Observable.just(it)
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // postValue is used, though the chain already observes on the main thread, so
                    // this works on any thread.
                    liveData.postValue(it)
                }, {
                    it.printStackTrace()
                    // Observers must handle null here even though the type is LiveData<String>.
                    liveData.postValue(null)
                })
        taskBag.add(disposable)
        return liveData
    }

    /**
     * Sends the point as "lat,lng", for example 12.97 and 77.59 become "12.97,77.59". A missing
     * body or an address field that is null gives an empty string, so this path posts "" rather
     * than null.
     */
    private fun getAddressTaskRx(lat: Double, lng: Double): Observable<String> {
        return commonService.coreLocationFromAddress(CoreCommonBaseUrl.GEO_CODER_BASE_URL, "$lat,$lng",googlePlacesKey).flatMap {
            Observable.just(it.body()?.coreAddressFromResult ?: "")
        }
    }

    /**
     * Asks the directions service for a route from pickup to drop and decodes the first route's
     * overview polyline with TaxiHelper.decodePoly. No route means decodePoly receives an empty
     * string. The result is posted to a new LiveData; null means the chain failed.
     */
    fun loadPolyline(pickupLocation: LatLng, dropLocation: LatLng): LiveData<List<LatLng>> {
        val liveData = MutableLiveData<List<LatLng>>()
        // doOnSubscribe sits above subscribeOn, so it runs on the io thread; that is why it uses
        // postValue. The placement of subscribeOn after observeOn still moves the request onto io.
        val disposable = commonService.coreDirection(CoreCommonBaseUrl.DIRECTION_BASE_URL,
                "${pickupLocation.latitude},${pickupLocation.longitude}",
                "${dropLocation.latitude},${dropLocation.longitude}",googlePlacesKey).flatMap {
                    Observable.just(TaxiHelper.decodePoly(it.body()?.routes?.getOrNull(0)?.overviewPolyLine?.point
                            ?: ""))
                }
                .doOnSubscribe { loadingData.postValue(true) }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({

                    // The loader is cleared here and again on completion; posting false twice
                    // changes nothing visible.
                    liveData.postValue(it)
                    loadingData.postValue(false)
                }, {
                    it.printStackTrace()
                    // Posts null on error, so observers must handle a null list.
                    liveData.postValue(null)
                    loadingData.postValue(false)
                }, {
                    loadingData.postValue(false)
                })
        taskBag.add(disposable)
        return liveData
    }

    /**
     * Starts the fare query and returns bookingRequestLiveData right away, before the answer
     * arrives. A null query sends nothing, and the LiveData keeps whatever it last held.
     */
    fun provideTaxiFareCalculator(tpFareCalculatorQuery: TpfareCalculatorQuery?, isLoaderTrue: Boolean?): MutableLiveData<String> {
        callFareCalculatore(tpFareCalculatorQuery, isLoaderTrue)
        return bookingRequestLiveData
    }

    private fun callFareCalculatore(tpFareCalculatorQuery: TpfareCalculatorQuery?, isLoaderTrue: Boolean?) {
        tpFareCalculatorQuery?.let {
            // NETWORK_ONLY skips the AppSync cache, so each call goes to the server. The same
            // fetch policy, "taxi-ride" and TaxiConstant.pageId go to every CoreQueryCallback in
            // this class.
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<TpfareCalculatorQuery.Data, TpfareCalculatorQuery.Variables>(tpFareCalculatorQuery, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpfareCalculatorQuery.Data): Boolean {
                    return response.tpfareCalculator() != null
                }

                override fun onSuccess(response: TpfareCalculatorQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        // accumulate on a new object acts like put; a null value adds no key, so a
                        // missing status, message or data is simply absent from the string.
                        val finalJsonObject = JSONObject()
                        // On success status, message and data are copied from the server response
                        // as they are.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpfareCalculator()?.response_status())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, response.tpfareCalculator()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpfareCalculator()?.response_data())
                        bookingRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        // The fallback envelope has status "0", a fixed message and an empty JSON
                        // object as data, so observers can parse it the same way as a real answer.
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        bookingRequestLiveData.postValue(finalJsonObject.toString())
                    }
                }

                // An error answer posts status "0", as a reply that can't be read does.
                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    bookingRequestLiveData.postValue(finalJsonObject.toString())
                }

                override fun onLoadingStart() {
                    super.onLoadingStart()
                    // The loader shows only when isLoaderTrue is exactly true; null and false both
                    // keep it hidden, for example during a quiet fare refresh.
                    if (isLoaderTrue == true) loadingData.postValue(true)
                }

                override fun onLoadingStop() {
                    super.onLoadingStop()
                    // Clears the loader on every stop, even when onLoadingStart did not show it.
                    loadingData.postValue(false)
                }

                override fun onFailure(e: ApolloException) {
                    super.onFailure(e)
                    try {
                        // The loader is cleared before the envelope is built, so it hides even if
                        // building the envelope throws.
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // Status "-1" marks a transport failure, and "0" marks an error answer or a
                        // failure while building the envelope. Observers can tell the two apart
                        // this way.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        bookingRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing to bookingRequestLiveData.
                override fun somethingWentWrong() {
                }

            })
        }
    }

    /**
     * Starts the promo check and returns checkPromoCodeLiveData at once; a null query sends
     * nothing.
     */
    fun getCheckPromoCode(query: TpcheckpromoQuery?): MutableLiveData<String> {
        callPromoCode(query)
        return checkPromoCodeLiveData
    }

    /**
     * Same envelope and status codes as the fare call, but the loader always shows while the check
     * runs.
     */
    private fun callPromoCode(query: TpcheckpromoQuery?) {
        query?.let {
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<TpcheckpromoQuery.Data, TpcheckpromoQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpcheckpromoQuery.Data): Boolean {
                    return response.tpcheckpromo() != null
                }

                override fun onSuccess(response: TpcheckpromoQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        val finalJsonObject = JSONObject()
                        // The server's status, message and data go into the envelope unchanged;
                        // null fields are dropped by accumulate.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpcheckpromo()?.response_status())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, response.tpcheckpromo()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpcheckpromo()?.response_data())
                        checkPromoCodeLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        // Fallback when building the envelope throws: status "0", a fixed message
                        // and an empty data object.
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        checkPromoCodeLiveData.postValue(finalJsonObject.toString())
                    }
                }

                // An error answer gets the same status "0" envelope as a failed parse.
                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    checkPromoCodeLiveData.postValue(finalJsonObject.toString())
                }

                override fun onLoadingStart() {
                    super.onLoadingStart()
                    // Unlike the fare call, the promo check shows the loader unconditionally.
                    loadingData.postValue(true)
                }

                override fun onLoadingStop() {
                    super.onLoadingStop()
                    loadingData.postValue(false)
                }

                override fun onFailure(e: ApolloException) {
                    super.onFailure(e)
                    try {
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // Status "-1" is posted only when the request itself fails.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        checkPromoCodeLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing.
                override fun somethingWentWrong() {
                }

            })
        }
    }

    /**
     * Same envelope and status codes as the fare call, posted to sendingRideRequestLiveData; the
     * server's message also goes under RESPONSE_CODE and RESPONSE_SUB_CODE, which the landing reads.
     */
    fun requestForRide(query: TpSendRequestQuery?): MutableLiveData<String> {
        callRideRequest(query)
        return sendingRideRequestLiveData
    }

    /**
     * A null query sends nothing and leaves sendingRideRequestLiveData unchanged.
     */
    private fun callRideRequest(query: TpSendRequestQuery?) {
        query?.let {
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<TpSendRequestQuery.Data, TpSendRequestQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpSendRequestQuery.Data): Boolean {
                    return response.tpSendRequest() != null
                }

                // The server's message is copied into the message, code and sub-code keys; status
                // and data are taken as they are.
                override fun onSuccess(response: TpSendRequestQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpSendRequest()?.response_status())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, response.tpSendRequest()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_CODE, response.tpSendRequest()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_SUB_CODE, response.tpSendRequest()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpSendRequest()?.response_data())
                        sendingRideRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        // This fallback, like the error and failure envelopes below, has no
                        // RESPONSE_CODE or RESPONSE_SUB_CODE keys, so readers of those keys must
                        // allow them to be missing.
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        sendingRideRequestLiveData.postValue(finalJsonObject.toString())
                    }
                }

                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    sendingRideRequestLiveData.postValue(finalJsonObject.toString())
                }

                // The loader shows for the whole ride request.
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
                    try {
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // A transport failure posts status "-1" with a connectivity message and an
                        // empty data object.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        sendingRideRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing.
                override fun somethingWentWrong() {
                }

            })
        }
    }

    /**
     * The query parameter is non-null here, so the let in callCancelRideRequest always runs.
     */
    fun requestCancelRide(query: TpcancelRequestBeforeQuery): MutableLiveData<String> {
        callCancelRideRequest(query)
        return cancelingRideRequestLiveData
    }

    /**
     * Same envelope and status rules as the fare call, posted to cancelingRideRequestLiveData,
     * with the loader always shown.
     */
    private fun callCancelRideRequest(query: TpcancelRequestBeforeQuery?) {
        query?.let {
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<TpcancelRequestBeforeQuery.Data, TpcancelRequestBeforeQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpcancelRequestBeforeQuery.Data): Boolean {
                    return response.tpcancelRequestBefore() != null
                }

                override fun onSuccess(response: TpcancelRequestBeforeQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        val finalJsonObject = JSONObject()
                        // The server's status, message and data are copied unchanged; null fields
                        // are dropped by accumulate.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpcancelRequestBefore()?.response_status())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, response.tpcancelRequestBefore()?.response_msg())
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpcancelRequestBefore()?.response_data())
                        cancelingRideRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        // Fallback when building the envelope throws: status "0", a fixed message
                        // and an empty data object.
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        cancelingRideRequestLiveData.postValue(finalJsonObject.toString())
                    }
                }

                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    cancelingRideRequestLiveData.postValue(finalJsonObject.toString())
                }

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
                    try {
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // Status "-1" tells observers the cancel never reached the server.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                        cancelingRideRequestLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing.
                override fun somethingWentWrong() {
                }

            })
        }
    }


    /**
     * Read-only view of the payment-gateway envelope; loadPaymentOptions can be called directly
     * and observed through this.
     */
    fun getCommonPaymentFromLiveDataLiveDataObservable(): LiveData<String> {
        return commonPaymentFromLiveData
    }

    fun getSavedCardObservable(): LiveData<String> {

        return getSavedCardLiveData
    }


    /**
     * Starts the payment-gateway query and returns commonPaymentFromLiveData at once; a null query
     * sends nothing.
     */
    fun getCommonPayments(query: GetPaymentGatewaySettingsQuery?): LiveData<String> {
        loadPaymentOptions(query)
        return commonPaymentFromLiveData
    }

    /**
     * Public, so a caller can start the query without taking the LiveData back. The result goes to
     * commonPaymentFromLiveData.
     */
    fun loadPaymentOptions(query: GetPaymentGatewaySettingsQuery?) {
        query?.let {
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<GetPaymentGatewaySettingsQuery.Data, GetPaymentGatewaySettingsQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: GetPaymentGatewaySettingsQuery.Data): Boolean {
                    // A response counts as valid only when the payment details are present, not
                    // just the settings object.
                    return response?.paymentGatewaySettings?.paymentDetails() != null
                }

                override fun onSuccess(response: GetPaymentGatewaySettingsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        val finalJsonObject = JSONObject()

                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.paymentGatewaySettings?.sResponseStatus())
                        // The message is always empty on success because the server's message is
                        // not read.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "");
                        // A null or empty default gateway becomes "", so unlike the other fields
                        // this key is always present; for example, null becomes "" and "stripe"
                        // stays "stripe".
                        val loadDefaultGateWay = if (response.paymentGatewaySettings?.default_gateway().isNullOrEmpty()) ""
                        else response.paymentGatewaySettings?.default_gateway().toString()
                        finalJsonObject.accumulate(TaxiConstant.DEFAULT_GATEWAY, loadDefaultGateWay)
                        // Payment details go under the data key; if the status is null, accumulate
                        // adds no status key at all.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.paymentGatewaySettings?.paymentDetails())
                        commonPaymentFromLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        val finalJsonObject = JSONObject()
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong");
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject());
                        commonPaymentFromLiveData.postValue(finalJsonObject.toString())
                    }
                }

                // An error answer posts the same status "0" envelope as a failed parse.
                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    commonPaymentFromLiveData.postValue(finalJsonObject.toString())
                }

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
                    try {
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // Status "-1" marks a failed request, as in the other calls.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity");
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject());
                        commonPaymentFromLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing.
                override fun somethingWentWrong() {
                }

            })
        }
    }

    /**
     * Returns nothing, so callers must observe getSavedCardObservable to get the result. A null
     * query sends nothing.
     */
    fun getSavedCardsService(query: TpgetCardsQuery?) {


        query?.let {
            awsClient.query(it).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(object : CoreQueryCallback<TpgetCardsQuery.Data, TpgetCardsQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: TpgetCardsQuery.Data): Boolean {
                    // Valid only when the card result object is present.
                    return response?.tpgetCards() != null
                }

                override fun onSuccess(response: TpgetCardsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    try {
                        val finalJsonObject = JSONObject()

                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, response.tpgetCards()?.response_status())
                        // The message is set to an empty string; only the status and card data
                        // come from the server.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "");
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, response.tpgetCards()?.response_data())
                        getSavedCardLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        val finalJsonObject = JSONObject()
                        // Fallback when building the envelope throws: status "0", a fixed message
                        // and an empty data object.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong");
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject());
                        getSavedCardLiveData.postValue(finalJsonObject.toString())
                    }
                }

                override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {
                    e.printStackTrace()
                    val finalJsonObject = JSONObject()
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "0")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Something went wrong")
                    finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject())
                    getSavedCardLiveData.postValue(finalJsonObject.toString())
                }

                override fun onLoadingStart() {
                    super.onLoadingStart()
                    // The loader shows while the cards load and is cleared in onLoadingStop or
                    // onFailure.
                    loadingData.postValue(true)
                }

                override fun onLoadingStop() {
                    super.onLoadingStop()
                    loadingData.postValue(false)
                }

                override fun onFailure(e: ApolloException) {
                    super.onFailure(e)
                    try {
                        loadingData.postValue(false)
                        val finalJsonObject = JSONObject()
                        // A transport failure posts status "-1", the same code the other calls
                        // use.
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_STATUS, "-1")
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_MSG, "Please Check your internet connectivity");
                        finalJsonObject.accumulate(TaxiConstant.RESPONSE_DATA, JSONObject());
                        getSavedCardLiveData.postValue(finalJsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Left empty, so this callback posts nothing.
                override fun somethingWentWrong() {
                }

            })
        }
    }
}
