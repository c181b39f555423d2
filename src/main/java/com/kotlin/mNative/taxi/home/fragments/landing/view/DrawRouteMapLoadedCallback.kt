package com.kotlin.mNative.taxi.home.fragments.landing.view

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

/** Once the map is loaded, fits the camera to the route's two ends. */
internal class DrawRouteMapLoadedCallback(private val observer: DrawRouteObserver) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        val bounds = LatLngBounds.Builder().include(observer.pickupLocation).include(observer.dropLocation).build()
        observer.fragment.mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}
