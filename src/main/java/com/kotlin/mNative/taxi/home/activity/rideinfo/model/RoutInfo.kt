package com.kotlin.mNative.taxi.home.activity.rideinfo.model

import com.snappy.core.rest.model.CoreTextValue

/** One distance-matrix answer: its status ("OK" when found) and the distance in metres. */
class RoutInfo(val status: String?, val distance: CoreTextValue = CoreTextValue())
