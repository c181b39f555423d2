// Stand-in for AppSync's Apollo GraphQLCall (com.apollographql.apollo): an operation sent for an
// answer, and the callback that receives it.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {
    void enqueue(Callback<T> callback);

    enum StatusEvent { SCHEDULED, COMPLETED }

    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);

        /** SCHEDULED when the call is enqueued, COMPLETED after onResponse (not after onFailure). */
        public void onStatusEvent(StatusEvent event) {
        }
    }
}
