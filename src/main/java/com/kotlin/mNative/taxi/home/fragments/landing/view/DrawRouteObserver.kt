/*
 * Draws a route from the observed points. With three or more points, DrawRouteRunnable runs on the
 * UI thread and a map-loaded callback is set. Null or shorter lists are ignored.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng

internal class DrawRouteObserver(
        val fragment: TaxiLandingFragment,
        val pickupLocation: LatLng,
        val dropLocation: LatLng
) : Observer<List<LatLng>> {
    override fun onChanged(list: List<LatLng>?) {
        if ((list?.size ?: 0) > 2) {
            fragment.lifecycleActivity?.runOnUiThread(DrawRouteRunnable(this, list))
            fragment.mGoogleMap?.setOnMapLoadedCallback(DrawRouteMapLoadedCallback(this))
        }
    }
}
