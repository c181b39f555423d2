package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity

/** The ride info screen the landing opens; issue 9 fills it. */
class RideInfoActivity : CoreBlankScreenDestroyerActivity() {
    companion object {
        /** Whether the screen is shown (issue 9 tracks it); until then never. */
        @JvmStatic
        fun visibilityStatus(): Boolean = false
    }
}
