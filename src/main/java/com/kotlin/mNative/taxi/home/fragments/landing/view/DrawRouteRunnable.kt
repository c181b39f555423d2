/*
 * Replaces the route on the landing fragment's map. It removes the earlier polyline and end
 * markers kept on the fragment, then draws the new line and markers and stores them back so the
 * next run can remove them.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/** Draws the route (replacing an earlier one) and marks its pickup and drop-off. */
internal class DrawRouteRunnable(private val observer: DrawRouteObserver, private val points: List<LatLng>?) : Runnable {
    override fun run() {
        val fragment = observer.fragment
        // With no map yet, nothing is removed or drawn.
        val map = fragment.mGoogleMap ?: return
        fragment.polyline?.remove()
        fragment.source?.remove()
        fragment.destination?.remove()
        // Null points give an empty polyline rather than a failure.
        fragment.polyline = map.addPolyline(PolylineOptions().addAll(points.orEmpty()).width(8f).color(Color.BLACK))
        fragment.source = map.addMarker(MarkerOptions().position(observer.pickupLocation))
        fragment.destination = map.addMarker(MarkerOptions().position(observer.dropLocation))
    }
}
