package com.snappy.core.extensions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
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
