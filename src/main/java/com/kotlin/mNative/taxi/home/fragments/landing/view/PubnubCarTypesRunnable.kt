package com.kotlin.mNative.taxi.home.fragments.landing.view

import com.kotlin.mNative.taxi.home.model.TaxiConstant

/** Shows the car types of an rq_tp "3" message (stored under VEHICLE_TYPE) in the car list. */
internal class PubnubCarTypesRunnable(private val callback: PubnubSubscribeCallback, private val message: String) : Runnable {
    override fun run() {
        val fragment = callback.fragment
        fragment.getCarDetailsAndSet(fragment.mHelper?.getPref(TaxiConstant.VEHICLE_TYPE, ""), message, 0)
    }
}
