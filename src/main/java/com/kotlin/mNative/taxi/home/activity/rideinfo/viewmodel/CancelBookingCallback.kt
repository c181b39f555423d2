/*
 * Handles the answer to a booking-cancel query for RideInfoViewModel. A response counts as valid
 * only when tpcancelRequest is present. onSuccess packs that answer into one JSON string on the
 * cancel-appointment live data. The loading hooks post true and then false to the view model's
 * loading live data around the request.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.CoreQueryCallback
import org.json.JSONObject

/** Posts the cancellation answer as a status/message/data JSON envelope to the view model's live data. */
internal class CancelBookingCallback(
    private val viewModel: RideInfoViewModel,
    cancelQuery: TpcancelRequestQuery,
    query: TpcancelRequestQuery,
    module: String,
    pageId: String
) : CoreQueryCallback<TpcancelRequestQuery.Data, TpcancelRequestQuery.Variables>(query, module, pageId) {

    override fun isValidResponse(response: TpcancelRequestQuery.Data): Boolean = response.tpcancelRequest() != null

    override fun onSuccess(response: TpcancelRequestQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
        // answer is still read with ?. here, and a null field simply leaves its key out, since
        // org.json put with a null value removes the key; the casts throw ClassCastException if a
        // getter does not return MutableLiveData.
        val answer = response.tpcancelRequest()
        (viewModel.getCancelAppointmentLiveData() as MutableLiveData<String>).postValue(JSONObject()
            .put(TaxiConstant.RESPONSE_STATUS, answer?.response_status())
            .put(TaxiConstant.RESPONSE_MSG, answer?.response_msg())
            .put(TaxiConstant.RESPONSE_DATA, answer?.response_data())
            .toString())
    }

    override fun onLoadingStart() {
        super.onLoadingStart()
        (viewModel.provideLoadingData() as MutableLiveData<Boolean>).postValue(true)
    }

    override fun onLoadingStop() {
        super.onLoadingStop()
        (viewModel.provideLoadingData() as MutableLiveData<Boolean>).postValue(false)
    }
}
