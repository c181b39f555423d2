package com.kotlin.mNative.taxi.home.activity.rideinfo.model

/** Told the row of the cancel reason the rider picks. */
interface OnCancelReasonChange {
    fun onReasonChanged(pos: Int)
}
