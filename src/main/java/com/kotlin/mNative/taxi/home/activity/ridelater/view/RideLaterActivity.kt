package com.kotlin.mNative.taxi.home.activity.ridelater.view

import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity

/** The later booking the landing opens; issue 8 fills it. */
class RideLaterActivity : CoreBlankScreenDestroyerActivity()
