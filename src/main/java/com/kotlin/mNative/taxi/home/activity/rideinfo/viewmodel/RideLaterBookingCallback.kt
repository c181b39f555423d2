/*
 * Handles the answer to an appointment query for RideInfoViewModel. A response is valid only with
 * a non-null tpgetAppointment. onSuccess turns it into a JSON string on the appointment live data.
 * The loading hooks post true and then false to the shared loading live data.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.CoreQueryCallback
import org.json.JSONObject

/** Posts the appointment answer as a status/message/data JSON envelope to the view model's live data. */
internal class RideLaterBookingCallback(
    private val viewModel: RideInfoViewModel,
    appointmentQuery: TpgetAppointmentQuery,
    query: TpgetAppointmentQuery,
    module: String,
    pageId: String
) : CoreQueryCallback<TpgetAppointmentQuery.Data, TpgetAppointmentQuery.Variables>(query, module, pageId) {

    override fun isValidResponse(response: TpgetAppointmentQuery.Data): Boolean = response.tpgetAppointment() != null

    override fun onSuccess(response: TpgetAppointmentQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
        // Fields are read with ?. and a null one drops its key, because org.json put with null
        // removes the mapping; a getter that does not return MutableLiveData makes the cast throw
        // ClassCastException.
        val answer = response.tpgetAppointment()
        (viewModel.getAppointmentLiveData() as MutableLiveData<String>).postValue(JSONObject()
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
