package com.snappy.core.extensions

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.json.JSONObject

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
