package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.view.View

/** A click on the landing's view (set in onViewCreated) that opens the ride info screen. */
internal class OpenRideInfoClick(val fragment: TaxiLandingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        view.post(OpenRideInfoRunnable(this))
    }
}
