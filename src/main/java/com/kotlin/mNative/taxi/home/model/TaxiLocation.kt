package com.kotlin.mNative.taxi.home.model

/** A point and its address. */
data class TaxiLocation(val latitude: Double = 0.0, val longitude: Double = 0.0, val address: String? = "")
