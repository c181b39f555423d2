package com.kotlin.mNative.taxi.home.model

import org.json.JSONException
import org.json.JSONObject

open class PlaceDetailsJSONParser {
    /**
     * Function to parse place detail JSON
     *
     * It parse the Place Detail JSON in HashMap which contains
     * latitude and longitude of the location
     *
     * @param jObject JSON Object
     *
     * @return list map containing latitude and longitude
     */

    fun parse(jObject: JSONObject?): List<HashMap<String, String>> {

        // These 0.0 defaults reach the map when parsing fails. For example, a missing "result"
        // gives "0.0" for both lat and lng.
        var lat: Double? = 0.0
        var lng: Double? = 0.0
        val hmPlace = HashMap<String, String>()
        val list = ArrayList<HashMap<String, String>>()
        var latDone = false
        try {


            val geometry = jObject!!.getJSONObject("result")?.getJSONObject("geometry")
            // A null jObject, a missing key or a non-numeric value throws here. The catches below
            // keep lat at 0.0 and latDone false.
            lat = geometry!!.getJSONObject("location")?.getDouble("lat")

            latDone = true

        } catch (e: JSONException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // longitude is only read when latitude was parsed
        if (latDone)
            try {

                val geometry = jObject!!.getJSONObject("result")?.getJSONObject("geometry")
                lng = geometry!!.getJSONObject("location")?.getDouble("lng")

            } catch (e: JSONException) {
                e.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        // Double.toString, e.g. 12.97 becomes "12.97".
        hmPlace.put("lat", lat.toString())
        hmPlace.put("lng", lng.toString())


        // The list always holds exactly one map, even when both reads failed.
        list.add(hmPlace)


        return list
    }
}
