package com.kotlin.mNative.taxi.home.activity.locationsearch.view

import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity

/** The place search the landing opens for a pickup or drop-off; issue 7 fills it. */
class LocationSearchActivity : CoreBlankScreenDestroyerActivity()
