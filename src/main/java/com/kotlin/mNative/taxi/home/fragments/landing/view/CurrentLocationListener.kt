/*
 * Reacts to the location-settings flow for the taxi landing screen. If settings can't be resolved
 * or permission is refused, the host activity is closed. A received fix is stored in TaxiConstant
 * and on the fragment, and then a reverse-geocode lookup is observed by AddressObserver.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.location.Location
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiLocation
import com.snappy.core.ui.extensions.isSafe
import com.snappy.core.utils.CoreLocationSettingsListener

/**
 * Listener that is notified about the location settings result and the current location.
 */

class CurrentLocationListener(val fragment: TaxiLandingFragment) : CoreLocationSettingsListener {

    /**
     * Defers to the interface's default behaviour only.
     */
    override fun readyToFetchLocation() {
        super.readyToFetchLocation()
    }

    override fun noResolutionFound() {
        fragment.lifecycleActivity?.finish()

    }

    override fun permissionDenied(deniedForever: Boolean) {
        super.permissionDenied(deniedForever)
        fragment.lifecycleActivity?.finish()
    }

    override fun onCurrentLocationReceived(currentLocation: Location) {
        super.onCurrentLocationReceived(currentLocation)
        // The current and device locations both start from the same fix, with a blank address.
        TaxiConstant.currentLocation = TaxiLocation(currentLocation.latitude, currentLocation.longitude, "")
        TaxiConstant.currentDeviceLocation = TaxiLocation(currentLocation.latitude, currentLocation.longitude, "")
        // The map's camera, pin and rq_tp "3" request read the fragment's position.
        fragment.currentLatitude = currentLocation.latitude
        fragment.currentLongitude = currentLocation.longitude
        // The lookup is observed with viewLifecycleOwner, so it is only started when isSafe()
        // passes.
        if (fragment.isSafe()) {
            fragment.viewModel.provideAddressFromLatLng(currentLocation.latitude, currentLocation.longitude).observe(fragment.viewLifecycleOwner, AddressObserver(this, currentLocation))
        }

    }

}
