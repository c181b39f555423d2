package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.location.Location
import androidx.lifecycle.Observer
import com.kotlin.mNative.taxi.home.model.TaxiConstant

/**
 * Takes the address found for a fetched location: the pin moves there and the address fills the
 * pickup (or drop-off) the fragment is waiting for.
 */
internal class AddressObserver(private val listener: CurrentLocationListener, private val location: Location) : Observer<String> {
    override fun onChanged(address: String?) {
        listener.fragment.setMarkerOnMap(location.latitude, location.longitude)
        listener.fragment.backgroundTask(TaxiConstant.FLAG_PICKUP_CALL, location.latitude, location.longitude, address)
    }
}
