/*
 * Backs the ride info screen. It sends the ride-later booking and ride cancel queries through
 * AppSync, and it fetches the route between two addresses from the distance service. Booking and
 * cancelling each enqueue a network-only query with a callback that receives this view model, then
 * return the view model's shared LiveData straight away. Route lookups run on the io scheduler,
 * set loadingData around the request, and give each caller its own LiveData. The Google key is
 * read from prefs once in init and is sent with every route lookup, so a key stored later is not
 * seen by this instance.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.RoutInfo
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonBaseUrl
import com.snappy.core.rest.CoreCommonService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RideInfoViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient, val coreService: CoreCommonService)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    private val loadingData = MutableLiveData<Boolean>()
    private var mHelper: PrefsHelper

    /** Make appointment  data. */
    private val getAppointmentLiveData = MutableLiveData<String>()

    /** Cancel appointment  data. */
    private val cancelAppointmentLiveData = MutableLiveData<String>()

    private var googlePlacesKey: String = ""

    /**
     * Holds the route lookup subscriptions so onCleared can drop any that are still running; the
     * AppSync queries are not added here.
     */
    private val compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
        mHelper = PrefsHelper(context)
        // A missing pref gives empty. A stored value that is not a String would fail at
        // construction.
        googlePlacesKey = mHelper.getPref(TaxiConstant.GOOGLE_KEY, "")
    }

    fun provideLoadingData(): LiveData<Boolean> {
        return loadingData
    }

    fun getAppointmentLiveData(): LiveData<String> {
        return getAppointmentLiveData
    }

    fun getCancelAppointmentLiveData(): LiveData<String> {
        return cancelAppointmentLiveData
    }

    /**
     * ride later booking form service
     *
     * @param query query param for booking
     * */
    fun getAppointment(query: TpgetAppointmentQuery): MutableLiveData<String> {
        // The shared LiveData is returned before the query answers, and every caller gets the same
        // object, so it must be observed rather than read at once.
        callRideLaterBooking(query)
        return getAppointmentLiveData
    }

    fun callRideLaterBooking(query: TpgetAppointmentQuery) {
        // NETWORK_ONLY bypasses the AppSync cache, so each call reaches the server; calling twice
        // sends two requests, each with its own callback instance.
        awsClient.query(query)
                .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                .enqueue(RideLaterBookingCallback(this,
                        query,
                        query,
                        "taxi-ride",
                        TaxiConstant.pageId))
    }

    /**
     * get distance location
     *
     * @param origin from address
     * */
    fun getDistanceFromAddress(origin: String?, destination: String?): LiveData<RoutInfo> {
        // A new LiveData per call keeps the results of two overlapping lookups apart.
        val taskData = MutableLiveData<RoutInfo>()
        // A null origin or destination is sent as an empty string; flatMap hands the distance
        // response to DistanceRouteFunction, which produces the RoutInfo emitted to taskData.
        val disposable = coreService.coreDistanceBetweenLocation(
                CoreCommonBaseUrl.DISTANCE_BASE_URL, origin
                ?: "", destination
                ?: "", googlePlacesKey)
                .flatMap(DistanceRouteFunction)
                .doOnSubscribe { loadingData.postValue(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            loadingData.postValue(false)
                            taskData.postValue(result)
                        },
                        { error ->
                            error.printStackTrace()
                            // On error taskData gets null, as the landing's lookups do.
                            loadingData.postValue(false)
                            taskData.postValue(null)
                        },
                        {
                            // Completion clears the loading flag too, which covers a stream that
                            // ends without emitting a route.
                            loadingData.postValue(false)
                        })
        // Tracked so that a lookup still in flight is disposed when the view model is cleared,
        // instead of posting to a screen that is gone.
        compositeDisposable.add(disposable)
        return taskData
    }


    /**
     * cancel current ride request
     *
     * @param query for cancel the request
     * @return live data
     * */
    fun cancelCurrentRideRequest(query: TpcancelRequestQuery): MutableLiveData<String> {
        callCancelBooking(query)
        return cancelAppointmentLiveData
    }

    fun callCancelBooking(query: TpcancelRequestQuery) {
        awsClient.query(query)
                .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                .enqueue(CancelBookingCallback(this,
                        query,
                        query,
                        "taxi-ride",
                        TaxiConstant.pageId))
    }

    fun logOutUser(context: Context) {
        removeLoggedUserInfo(TaxiConstant.appId, appDatabase, context)
    }

    override fun onCleared() {
        // clear() disposes the tracked lookups but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
    }
}
