package com.kotlin.mNative.activity.dfmdeeplink

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's stand-alone screens (started over the home screen and closed with back).
 */
open class CoreBlankScreenDestroyerActivity : AppCompatActivity()
