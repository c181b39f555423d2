package com.snappy.core.utils

import android.location.Location

/**
 * Told the steps of CoreBaseFragment.coreFetchCurrentLocation: the permission and the location
 * settings are checked, then the position arrives.
 */
interface CoreLocationSettingsListener {
    fun readyToFetchLocation() {}
    /** No location provider is on, and the settings can't be changed from here. */
    fun noResolutionFound() {}
    fun permissionDenied(deniedForever: Boolean) {}
    fun onCurrentLocationReceived(currentLocation: Location) {}
}
