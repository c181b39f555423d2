package com.kotlin.mNative.util

import android.content.Context
import android.content.Intent

/** Restarts the app from its launcher screen, closing every open screen. */
fun Context.reCreateApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
