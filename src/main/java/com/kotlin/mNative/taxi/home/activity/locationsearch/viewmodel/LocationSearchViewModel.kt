/*
 * Runs Google place autocomplete and place-details requests through `CoreCommonService` and
 * publishes the results as LiveData. Each request runs on the io scheduler and is delivered on the
 * main thread. Each kind of request is held in its own `SerialDisposable`, so a new call drops the
 * previous subscription of that kind, and `onCleared` disposes both.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.kotlin.mNative.taxi.base.TaxiBaseViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonBaseUrl
import com.snappy.core.rest.CoreCommonService
import com.snappy.core.rest.model.CorePrediction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/** Google place autocomplete for the typed text, and the details of the picked place. */
class LocationSearchViewModel(context: Application, loggedUserData: LiveData<CoreUserInfo>, appDatabase: AppDatabase, awsClient: AWSAppSyncClient, val coreService: CoreCommonService)
    : TaxiBaseViewModel(context, loggedUserData, appDatabase, awsClient) {

    /**
     * Read once when the view model is built; a key saved to the preferences later is not seen by
     * this instance.
     */
    private val googlePlacesKey: String = PrefsHelper(context).getPref(TaxiConstant.GOOGLE_KEY, "")
    /**
     * `set` disposes whatever subscription it held before, so a late answer to older text can
     * never overwrite newer predictions.
     */
    private val search = SerialDisposable()
    private val details = SerialDisposable()

    /**
     * Gets an empty list on blank input, on a failed request, and when the response has no body.
     */
    val predictions = MutableLiveData<List<CorePrediction>>()

    /** The picked place's details JSON; null when they could not be fetched. */
    val placeDetails = MutableLiveData<JSONObject?>()

    /** A newer search replaces one still running; blank text clears the suggestions. */
    fun searchPlaces(input: String) {
        if (input.isBlank()) {
            // Drops a search still in flight, so its answer cannot refill the list after it has
            // been cleared.
            search.set(null)
            predictions.value = emptyList()
            return
        }
        search.set(coreService.corePlaceAutocomplete(CoreCommonBaseUrl.PLACE_AUTOCOMPLETE_BASE_URL, input, googlePlacesKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ predictions.value = it.body()?.predictions.orEmpty() }, { predictions.value = emptyList() }))
    }

    fun fetchPlaceDetails(placeId: String) {
        // `map` sits above `subscribeOn`, so the JSON parse runs on the io thread; a null body
        // becomes "{}", and text that is not valid JSON makes `JSONObject` throw, which ends in
        // the error branch and posts null.
        details.set(coreService.corePlaceDetails(CoreCommonBaseUrl.PLACE_DETAILS_BASE_URL, placeId, googlePlacesKey)
                .map { JSONObject(it.body()?.string() ?: "{}") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ placeDetails.value = it }, { placeDetails.value = null }))
    }

    /**
     * Disposes both holders, so any request still running after the owner is gone is cancelled and
     * never posts to the LiveData.
     */
    override fun onCleared() {
        search.dispose()
        details.dispose()
    }
}
