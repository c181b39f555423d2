/*
 * Reads a saved-cards reply whose response_data text holds a JSON object with a "cards" array and
 * an optional "default_source". getResponse_data turns each card into a ListData, and
 * getDefaultCard returns the default source. Both parse the stored text again on every call, so
 * setResponse_data or Gson must fill it first.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.model

import com.google.gson.annotations.SerializedName
import com.snappy.core.extensions.toJSONObject
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class SavedCardResponse :Serializable {
    @SerializedName("response_status")
    var response_status: String? = null

    @SerializedName("response_msg")
    var response_msg: String? = null

    @SerializedName("response_data")
    private var response_data: String = ""


    fun getResponse_data(): List<ListData> {

        val response_data = arrayListOf<ListData>()

        try {
            // Without a "cards" key the method returns an empty list.
            if (this.response_data != null && this.response_data?.toJSONObject()?.has("cards") == true) {
                val cards = this.response_data?.toJSONObject()?.optString("cards")
                // This is an exact, case-sensitive match on "[[]]", unlike the options response,
                // which ignores case.
                if (cards != null && cards.equals("[[]]")) {
                    return response_data
                }
                val jsonArray = JSONArray(cards)
                if (jsonArray.length() > 0) {
                    val count = jsonArray.length()
                    for (i in 0 until count) {
                        val data = ListData()
                        val jsonData = JSONObject(jsonArray.get(i).toString())
                        // Every entry gets key "card" and a masked label, e.g. last4 "1234" gives
                        // "**** 1234"; icon_url and credentials are left null.
                        data.key = "card"
                        data.label = "**** ${jsonData.optString("last4")}"
                        data.cardID = jsonData.optString("id")
                        data.cardLast4 = jsonData.optString("last4")
                        data.cardType = jsonData.optString("type")
                        data.cardExpMonth = jsonData.optString("exp_month")
                        data.cardExpYear = jsonData.optString("exp_year")
                        response_data.add(data)
                    }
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

    /**
     * Returns the default_source value, or "" when the key is absent; unlike getResponse_data,
     * this parse has no try/catch around it.
     */
    fun getDefaultCard(): String {
        return if (this.response_data != null && this.response_data?.toJSONObject()?.has("default_source") == true) this.response_data?.toJSONObject()?.optString("default_source").toString() else ""
    }
}
