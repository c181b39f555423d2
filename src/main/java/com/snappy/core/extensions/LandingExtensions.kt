package com.snappy.core.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.json.JSONObject

/** This text as a number ([getDoubleValue]). */
@get:JvmName("doubleValueOf")
val String?.doubleValue: Double get() = getDoubleValue()

/** This text as a whole number; 0 when it is absent or not one. */
fun String?.getIntValue(): Int = this?.trim()?.toIntOrNull() ?: 0

fun Int?.getIntValue(): Int = this ?: 0

/** Any object as JSON (its Gson form). */
fun Any.convertAnyDataToJSONObject(): JSONObject = toGson()

/** Closes the soft keyboard opened for [view]'s window. */
fun Context.hideSoftKeyBoard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
