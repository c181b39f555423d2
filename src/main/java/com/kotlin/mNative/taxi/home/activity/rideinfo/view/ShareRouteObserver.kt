/*
 * Shares the ride's distance and estimated travel time when a route result arrives with status
 * "OK", ignoring case.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import androidx.lifecycle.Observer
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.RoutInfo
import com.snappy.core.extensions.getDoubleValue

internal class ShareRouteObserver(
    private val outer: ShareRideClick,
) : Observer<RoutInfo> {

    private val activity: RideInfoActivity
        get() = outer.activity

    override fun onChanged(routInfo: RoutInfo?) {
        routInfo?.let {
            if (routInfo.status.equals("OK", true)) {

                // toLong drops any fraction before the value is turned back into a string, parsed
                // and divided by 1000 to get kilometres.
                val distanceInKm = routInfo.distance.value?.toLong()?.toString()?.getDoubleValue()?.div(1000)

                // A null distance leaves estimateTime null, and both are still passed to shareAPP
                // as text.
                val estimateTime = distanceInKm?.let(activity::getTimeTaken)

                activity.shareAPP(
                    "$distanceInKm km",
                    "$estimateTime"
                )
            }
        }
    }
}
