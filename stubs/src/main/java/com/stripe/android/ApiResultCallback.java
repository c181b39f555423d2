// Stand-in for the Stripe Android SDK (com.stripe.android): the result callback of an API call.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
