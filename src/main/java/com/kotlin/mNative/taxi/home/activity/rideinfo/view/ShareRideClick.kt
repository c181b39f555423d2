package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import android.view.View

/** Share button: asks the distance of the ride's pickup-to-drop-off route, then shares the trip. */
internal class ShareRideClick(val activity: RideInfoActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.viewModel.getDistanceFromAddress(activity.ridePoint("pick"), activity.ridePoint("drop"))
            .observe(activity, ShareRouteObserver(this))
    }
}
