package com.snappy.core.extensions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.snappy.core.utils.AlertDialogListener
import org.json.JSONObject

private val gson = Gson()

/** This object as JSON (a JSONObject, so `toString()` gives the text). */
fun Any.toGson(): JSONObject = JSONObject(gson.toJson(this))

/** This JSON text read as [type], or null when it is absent or not valid. */
fun <T> String?.convertIntoModel(type: Class<T>): T? =
    if (this == null) null else runCatching { gson.fromJson(this, type) }.getOrNull()

/** A colour given as "#rrggbb", "#aarrggbb" or "rgba(r,g,b,a)" (a from 0 to 1); black when it can't be read. */
fun String?.getColor(): Int {
    val text = this?.trim() ?: return Color.BLACK
    if (text.startsWith("rgba", true)) {
        val parts = text.substringAfter('(').substringBefore(')').split(',').map { it.trim().toFloat() }
        return Color.argb((parts[3] * 255).toInt(), parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }
    return runCatching { Color.parseColor(text) }.getOrDefault(Color.BLACK)
}

@JvmName("getColorOf")
fun getColor(color: String?): Int = color.getColor()

/** Whether the device has a connected network. */
fun Context.isInternetOn(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * The device's id. It takes the context as an argument: since API 34 Context has a member
 * getDeviceId() (the virtual device id, an Int), which would hide an extension of that name.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context?): String =
    context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

/** Shows a dialog with [title], [message], an OK button (told to [listener]) and, if given, a cancel button. */
fun Context.showConsentDialog(title: String?, message: String?, okText: String?, cancelText: String? = null, listener: AlertDialogListener) {
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(okText ?: "OK") { dialog, _ ->
            dialog.dismiss()
            listener.onOkClick("ok", null as Any?)
        }
    if (cancelText != null) builder.setNegativeButton(cancelText) { dialog, _ -> dialog.dismiss() }
    builder.setCancelable(false).show()
}

/** Runs [action] on a click, ignoring clicks that come within [debounceTime] ms of the last one. */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = -debounceTime
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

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

/** A rectangle with [cornerRadius] px corners, filled with [bgColor] and stroked 1px with [strokeColor]. */
fun getRectangularShape(cornerRadius: Float, strokeColor: Int, bgColor: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(bgColor)
        setStroke(1, strokeColor)
    }

/** The same rectangle with this value as its corner radius. */
@JvmName("getRectangularShapeOf")
fun Float.getRectangularShape(strokeColor: Int, bgColor: Int): GradientDrawable =
    getRectangularShape(this, strokeColor, bgColor)

fun String?.isValidUrl(): Boolean = URLUtil.isValidUrl(this)

/** This JSON text as an object, or null when it is not one. */
fun String?.toJSONObject(): JSONObject? = this?.let { runCatching { JSONObject(it) }.getOrNull() }

/** Inflates [layoutId]'s binding as a child-to-be of this view group. */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

fun logReport(tag: String, message: String, error: Throwable? = null) {
    Log.d(tag, message, error)
}

/** This text as a number, or 0.0 when it is absent or not one. */
fun String?.getDoubleValue(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
