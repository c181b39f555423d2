/*
 * Holds one payment option or saved card for the payment list, filled either by Gson through the
 * SerializedName keys or by hand in the response parsers. The card fields and auto-pay strings
 * default to empty strings, while the gateway fields and credentials are nullable and stay null
 * when nothing sets them.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListData :Serializable {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("icon_url")
    var icon_url: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("credentials")
    var credentials: Credentials? = null

    @SerializedName("method_name")
    var method_name: String? = null

    @SerializedName("auto_payment_type")
    var autoPaymentType : String = ""

    @SerializedName("auto_pay_sec_key")
    var autoPaySecKey : String = ""

    /**
     * A non-empty value here is what CommonPaymentOptionResponse treats as a saved card.
     */
    @SerializedName("id")
    var cardID: String = ""

    @SerializedName("last4")
    var cardLast4: String = ""

    @SerializedName("type")
    var cardType: String = ""

    @SerializedName("exp_month")
    var cardExpMonth: String = ""

    @SerializedName("exp_year")
    var cardExpYear: String = ""

    @SerializedName("isDefault")
    var isDefault: String = ""
}
