// Stand-in for the Stripe Android SDK (com.stripe.android): createCardToken checks the card and
// answers, on the main looper, with a token made from it (id tok_<brand>_<last4>_<expMonth>_<expYear>),
// or with an error for a key that is not a publishable one (pk_…); nothing is sent anywhere and nothing is charged.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty() || publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: " + publishableKey);
        }
        this.publishableKey = publishableKey;
    }

    public void createCardToken(CardParams cardParams, String idempotencyKey, String stripeAccountId,
            ApiResultCallback<Token> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!publishableKey.startsWith("pk_")) {
                callback.onError(new IllegalArgumentException("Invalid API Key provided: " + publishableKey));
                return;
            }
            if (!cardParams.validateCard()) {
                callback.onError(new IllegalArgumentException("Your card's details are incomplete or invalid."));
                return;
            }
            String number = cardParams.getNumber();
            callback.onSuccess(new Token("tok_" + brand(number) + "_" + number.substring(number.length() - 4)
                    + "_" + cardParams.getExpMonth() + "_" + cardParams.getExpYear()));
        });
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "visa";
        }
        if (number.startsWith("34") || number.startsWith("37")) {
            return "amex";
        }
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "mastercard";
        }
        if (number.startsWith("6011") || number.startsWith("65")) {
            return "discover";
        }
        return "unknown";
    }
}
