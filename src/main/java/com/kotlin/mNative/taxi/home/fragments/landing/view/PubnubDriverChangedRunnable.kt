package com.kotlin.mNative.taxi.home.fragments.landing.view

import com.kotlin.mNative.taxi.home.model.TaxiConstant

/** Puts the nearby drivers of an rq_tp "3" message (stored under VEHICLE_DRI) on the map. */
internal class PubnubDriverChangedRunnable(private val callback: PubnubSubscribeCallback) : Runnable {
    override fun run() {
        val fragment = callback.fragment
        fragment.getDriverDetails(fragment.mHelper?.getPref(TaxiConstant.VEHICLE_DRI, ""), "3")
    }
}
