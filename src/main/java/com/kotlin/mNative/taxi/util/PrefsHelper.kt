/*
 * Reads and writes values in the private "taxi_prefs" SharedPreferences file, picking the typed
 * getter or putter from the value's runtime type. A null context leaves prefs null, so every read
 * returns its default and every save does nothing.
 */
package com.kotlin.mNative.taxi.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The taxi module's saved preferences (session, app ids, location, settings).
 */
class PrefsHelper(context: Context?) {

    private val prefs: SharedPreferences? = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The default's type chooses the getter, so it must match the stored type; any other default,
     * including null, reads a string.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getPref(key: String, default: T): T = when (default) {
        is Boolean -> prefs?.getBoolean(key, default) as T
        is Int -> prefs?.getInt(key, default) as T
        is Long -> prefs?.getLong(key, default) as T
        is Float -> prefs?.getFloat(key, default) as T
        else -> (prefs?.getString(key, default as String?) ?: default) as T
    } ?: default

    fun savePref(key: String, value: Any?) {
        val editor = prefs?.edit() ?: return
        // Null and non-primitive values are stored as their toString text, or as null.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    companion object {
        const val PREFS_NAME = "taxi_prefs"
    }
}
