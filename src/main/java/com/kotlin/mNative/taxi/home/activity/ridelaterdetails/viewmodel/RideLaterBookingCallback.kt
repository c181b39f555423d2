/*
 * Handles the scheduled-ride query and also defines postAnswer, which both ride-later callbacks
 * use. Every outcome reaches the appointment LiveData as one JSON string with status, message and
 * data keys, so the activity reads a single shape for success and failure. postAnswer casts the
 * LiveData it is given to MutableLiveData, so the view model's getters must return mutable
 * instances or the cast throws.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.snappy.core.appsync.CoreQueryCallback
import org.json.JSONObject

/** Posts the booked ride's answer to [RideLaterDetailsViewModel.getAppointmentLiveData]. */
internal class RideLaterBookingCallback(
    private val viewModel: RideLaterDetailsViewModel,
    query: TpgetAppointmentQuery,
    superQuery: TpgetAppointmentQuery,
    module: String,
    pageId: String
) : CoreQueryCallback<TpgetAppointmentQuery.Data, TpgetAppointmentQuery.Variables>(superQuery, module, pageId) {

    override fun isValidResponse(response: TpgetAppointmentQuery.Data): Boolean = response.tpgetAppointment() != null

    override fun onSuccess(response: TpgetAppointmentQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
        val answer = response.tpgetAppointment()
        // Null fields fall back inside postAnswer. A reply with no status therefore reads as "0",
        // with message "" and data "{}".
        postAnswer(viewModel.getAppointmentLiveData(), answer?.response_status(), answer?.response_msg(), answer?.response_data())
    }

    override fun somethingWentWrong() = postAnswer(viewModel.getAppointmentLiveData(), null, null, null)

    override fun onFailure(e: ApolloException) {
        // After the base failure handling, the screen receives a status "0" answer and shows the
        // generic error.
        super.onFailure(e)
        somethingWentWrong()
    }
}

/** Posts an answer as the JSON envelope the screen reads; a missing status posts "0". */
internal fun postAnswer(liveData: LiveData<String>, status: String?, msg: String?, data: String?) =
    (liveData as MutableLiveData<String>).postValue(JSONObject().put(TaxiConstant.RESPONSE_STATUS, status ?: "0")
        .put(TaxiConstant.RESPONSE_MSG, msg ?: "").put(TaxiConstant.RESPONSE_DATA, data ?: "{}").toString())
