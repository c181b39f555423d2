package com.snappy.core.appsync

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The app's callback for an AppSync query: onLoadingStart when the call is scheduled and
 * onLoadingStop when it ends; an answer that passes isValidResponse goes to onSuccess, any other
 * answer to somethingWentWrong and onError; a transport failure goes to onFailure.
 */
abstract class CoreQueryCallback<D : Operation.Data, V : Operation.Variables>(
    private val query: Query<D, D, V>,
    private val module: String,
    private val pageId: String
) : GraphQLCall.Callback<D>() {

    abstract fun isValidResponse(response: D): Boolean

    abstract fun onSuccess(response: D, isFromCache: Boolean, isContentUpdated: Boolean)

    open fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) {}

    open fun somethingWentWrong() {}

    open fun onLoadingStart() {}

    open fun onLoadingStop() {}

    override fun onStatusEvent(event: GraphQLCall.StatusEvent) {
        when (event) {
            GraphQLCall.StatusEvent.SCHEDULED -> onLoadingStart()
            GraphQLCall.StatusEvent.COMPLETED -> onLoadingStop()
        }
    }

    override fun onResponse(response: Response<D>) {
        val data = response.data()
        if (data != null && isValidResponse(data)) {
            onSuccess(data, response.fromCache(), !response.fromCache())
        } else {
            somethingWentWrong()
            onError(ApolloException("$module/$pageId: invalid answer to ${query.name().name()}"),
                BaseApiErrorType.INVALID_RESPONSE, response.fromCache())
        }
    }

    /** The call ended without an answer: COMPLETED never comes, so loading stops here. */
    override fun onFailure(e: ApolloException) {
        onLoadingStop()
    }
}
