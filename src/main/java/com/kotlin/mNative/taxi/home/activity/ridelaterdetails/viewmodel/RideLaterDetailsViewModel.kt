/*
 * Backs the ride-later details screen. It books a ride-later appointment and cancels a ride by
 * sending AppSync queries, and it can remove the logged-in user's stored data. getAppointment and
 * cancelRide each start a network-only query whose callback is given this view model, then return
 * the matching shared LiveData at once, before the server has answered. The Google key is read
 * from prefs once in init. Unlike the ride info view model, this class has no route lookup and
 * does not override onCleared.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService

import io.reactivex.disposables.CompositeDisposable

class RideLaterDetailsViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient, val coreService: CoreCommonService)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    private val loadingData = MutableLiveData<Boolean>()
    private var mHelper: PrefsHelper

    /** Make appointment  data. */
    private val getAppointmentLiveData = MutableLiveData<String>()

    /** Cancel appointment  data. */
    private val cancelAppointmentLiveData = MutableLiveData<String>()

    private var googlePlacesKey: String = ""

    private val compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
        mHelper = PrefsHelper(context)
        // Read once at construction. A missing pref gives empty; a non-String value would fail
        // at construction.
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
        callRideLaterBooking(query)
        // Returned immediately; any value arrives only after the enqueued query finishes, so
        // callers should observe this LiveData instead of reading it.
        return getAppointmentLiveData
    }

    fun callRideLaterBooking(query: TpgetAppointmentQuery) {
        // NETWORK_ONLY skips the AppSync cache, so repeated calls each send a separate request
        // with a new callback carrying the same query, the "taxi-ride" label and
        // TaxiConstant.pageId.
        awsClient.query(query)
                .responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
                .enqueue(RideLaterBookingCallback(this,
                        query,
                        query,
                        "taxi-ride",
                        TaxiConstant.pageId))
    }


    /**
     * cancel current ride request
     *
     * @param query for cancel the request
     * @return live data
     * */
    fun cancelRide(query: TpcancelRequestQuery): MutableLiveData<String> {
        callCancelBooking(query)
        // Every call returns the same LiveData object, so observers attached after an earlier
        // cancel stay on the object that later cancels use.
        return cancelAppointmentLiveData
    }

    fun callCancelBooking(query: TpcancelRequestQuery) {
        // Same request shape as the booking call, only with the cancel query and
        // CancelBookingCallback.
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
}
