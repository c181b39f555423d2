/*
 * Turns every result of the cancel-ride query into one string on the view model's cancel LiveData.
 * A success forwards the server's status, message and data through postAnswer. Failures post
 * status "0" with an empty message, which the activity shows as the generic error toast.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel

import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.apollographql.apollo.exception.ApolloException
import com.snappy.core.appsync.CoreQueryCallback

/** Posts the cancel answer to [RideLaterDetailsViewModel.getCancelAppointmentLiveData]. */
internal class CancelBookingCallback(
    private val viewModel: RideLaterDetailsViewModel,
    query: TpcancelRequestQuery,
    superQuery: TpcancelRequestQuery,
    module: String,
    pageId: String
) : CoreQueryCallback<TpcancelRequestQuery.Data, TpcancelRequestQuery.Variables>(superQuery, module, pageId) {

    /**
     * A reply without a tpcancelRequest field counts as invalid.
     */
    override fun isValidResponse(response: TpcancelRequestQuery.Data): Boolean = response.tpcancelRequest() != null

    override fun onSuccess(response: TpcancelRequestQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
        val answer = response.tpcancelRequest()
        postAnswer(viewModel.getCancelAppointmentLiveData(), answer?.response_status(), answer?.response_msg(), answer?.response_data())
    }

    override fun somethingWentWrong() = postAnswer(viewModel.getCancelAppointmentLiveData(), null, null, null)

    override fun onFailure(e: ApolloException) {
        // The base failure handling runs first. The screen then still gets a status "0" answer
        // instead of waiting with no reply.
        super.onFailure(e)
        somethingWentWrong()
    }
}
