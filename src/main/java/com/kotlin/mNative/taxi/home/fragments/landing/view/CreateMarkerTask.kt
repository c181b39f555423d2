/*
 * Adds one map marker at a fixed latitude and longitude when run as a Runnable. With a map icon
 * given, Glide loads it as a 50 by 100 bitmap and hands it to MarkerIconTarget, which places the
 * marker. Otherwise the marker uses the car bitmap from MapUtils straight away. Markers that get
 * created are appended to the fragment's markerList.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.kotlin.mNative.taxi.util.MapUtils

internal class CreateMarkerTask(val fragment: TaxiLandingFragment,
                                val mapIcon: String,
                                val latitude: Double,
                                val longitude: Double) : Runnable {
    override fun run() {
        // An empty mapIcon skips Glide and takes the car-bitmap branch below.
        if (!TextUtils.isEmpty(mapIcon)) {
            /*If a map icon is specified, load it as the marker icon*/
            Glide
                    .with(fragment.context!!)
                    .asBitmap()
                    .apply(RequestOptions().override(50, 100))
                    .load(mapIcon)
                    .into(MarkerIconTarget(this))
        } else {
            // While the fragment has no map, no marker is created and nothing is added to
            // markerList.
            fragment.mGoogleMap?.let {
                val markerOption = MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .anchor(0.5f, 0.5f)

                val carBitmap = fragment.context?.let { MapUtils.getCarBitmap(it) }

                // addMarker can return null, and only non-null markers reach markerList.
                val marker = it.addMarker(markerOption.icon(BitmapDescriptorFactory.fromBitmap(carBitmap)))
                /*Add marker to the list if not null*/
                marker?.let { fragment.markerList?.add(it) }
            }
        }
    }
}
