package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.view.View

/** A click on the landing that opens the ride info screen (issue 9 joins it to its view). */
internal class LandingViewCreatedClick(val fragment: TaxiLandingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        view.post(OpenRideInfoRunnable(this))
    }
}
