/*
 * Turns the raw response_data text of a payment-options reply into a list of ListData entries.
 * Gson fills the fields, but response_data is kept as a string, and getResponse_data parses that
 * string again on every call, so it must be set before it is read. Each array element becomes one
 * entry, and elements with a non-empty "id" are rewritten as saved cards. On a parse error the
 * stack trace is printed and the entries built so far are returned, so callers get an empty or
 * partial list instead of an exception. defaultGateway starts as "pu".
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class CommonPaymentOptionResponse :Serializable {
    @SerializedName("response_status")
    var response_status: String? = null

    @SerializedName("response_msg")
    var response_msg: String? = null

    @SerializedName("default_gateway")
    var defaultGateway : String = "pu"

    /**
     * Kept as raw JSON text and exposed only through the parsing getter.
     */
    @SerializedName("response_data")
    private var response_data: String = ""


    /**
     * The local list shadows the field, so this.response_data always means the stored text.
     */
    fun getResponse_data(): List<ListData> {

        val response_data = arrayListOf<ListData>()

        try {
            // Text equal to "[[]]", ignoring case, returns an empty list without parsing; an empty
            // string fails in JSONArray and also ends with an empty list.
            if(this.response_data.equals("[[]]", true)) {
                return response_data
            }
            val jsonArray = JSONArray(this.response_data)
            if (jsonArray.length() > 0) {
                val count = jsonArray.length()
                for (i in 0 until count) {
                    val data = ListData()
                    // Each element is reparsed from its string form, so a non-object element
                    // throws and ends the loop, keeping the earlier entries.
                    val jsonData = JSONObject(jsonArray.get(i).toString())
                    // optString gives "" for missing keys, so absent fields become empty strings
                    // rather than null.
                    data.key = jsonData.optString("key")
                    data.icon_url = jsonData.optString("icon_url")
                    data.label = jsonData.optString("label")
                    data.method_name = jsonData.optString("method_name")
                    data.autoPaySecKey = jsonData.optString("auto_pay_sec_key")
                    data.autoPaymentType = jsonData.optString("auto_payment_type")

                    // An entry without "credentials" (a saved card, say) gets empty URLs.
                    val jsonCredentials = jsonData.optJSONObject("credentials") ?: JSONObject()
                    val credentials = Credentials()
                    credentials.setApi_url(jsonCredentials.optString("api_url"))
                    credentials.setCancel_url(jsonCredentials.optString("cancel_url"))
                    credentials.setFailure_url(jsonCredentials.optString("failure_url"))
                    credentials.setNotify_url(jsonCredentials.optString("notify_url"))
                    credentials.setSuccess_url(jsonCredentials.optString("success_url"))

                    data.credentials = credentials

                    // saved card entry
                    if (!TextUtils.isEmpty(jsonData.optString("id"))) {
                        data.key = jsonData.optString("card")
                        data.icon_url = jsonData.optString("icon_url")
                        data.label = "**** ${jsonData.optString("last4")}"
                    }

                    // Card fields are copied for every entry, so ordinary payment methods end up
                    // with empty card values.
                    data.cardID = jsonData.optString("id")
                    data.cardLast4 = jsonData.optString("last4")
                    data.cardType = jsonData.optString("type")
                    data.cardExpMonth = jsonData.optString("exp_month")
                    data.cardExpYear = jsonData.optString("exp_year")


                    response_data.add(data)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        return response_data
    }

    fun setResponse_data(response_data: String) {
        this.response_data = response_data
    }
}
