// Stand-in for the AWS AppSync client (com.amazonaws.mobileconnectors.appsync): sends each query
// to the in-process taxi backend stand-in (standin.taxi.TaxiBackend) and answers on the main looper.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.os.Handler;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public class AWSAppSyncClient {
    private final Handler mainHandler;

    private AWSAppSyncClient(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new AppSyncQueryCall<>(query, mainHandler);
    }

    public static class Builder {
        private Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(context);
        }
    }
}
