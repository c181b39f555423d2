/*
 * Builds the PubNub client configuration from the taxi settings and decodes Google encoded
 * polylines into map points.
 */
package com.kotlin.mNative.taxi.util

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.generalSetting
import com.pubnub.api.PNConfiguration
import com.snappy.core.extensions.getDeviceId

object TaxiHelper {

    /** The PubNub client's configuration from the taxi settings (keys, origin, TLS), with the device's id as uuid. */
    fun pubNubConfiguration(context: Context?, settings: TaxiSettingPageResponse?) = PNConfiguration().apply {
        // With settings null, each safe call yields null, so every field is null and isSecure is
        // false, because null is not equal to "true".
        subscribeKey = settings?.generalSetting("subscribeKey", "YOUR_PUBNUB_SUBSCRIBE_KEY")
        publishKey = settings?.generalSetting("publishKey", "YOUR_PUBNUB_PUBLISH_KEY")
        uuid = getDeviceId(context)
        origin = settings?.generalSetting("pubnubOrigin", "ps.pndsn.com")
        isSecure = settings?.generalSetting("pubnubSecure", "true") == "true"
    }

    /** The points of a Google encoded polyline (five-bit chunks of zig-zag deltas, in 1e-5 degrees). */
    fun decodePoly(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var result = 0
            var shift = 0
            var b: Int
            do {
                // Each character minus 63 is one chunk. Its low five bits join the value, shifted
                // five more bits per chunk, and bit 0x20 means another chunk follows.
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            // An odd result is negative: 3 gives (3 shr 1).inv(), which is -2, while 4 gives 2.
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encoded.length) {
            // Each pair is a delta from the previous point, so lat and lng accumulate; a truncated
            // string indexes past its end and throws.
            lat += next()
            lng += next()
            points.add(LatLng(lat / 1E5, lng / 1E5))
        }
        return points
    }
}
