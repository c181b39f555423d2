package com.snappy.core.globalmodel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * The app's manifest as the host app downloads it: app-wide settings, header bar style and texts.
 */
data class BaseData(
    val appData: AppData = AppData(),
    val languageSetting: Map<String, String>? = null
)

data class AppData(
    val appId: String? = null,
    val appLayout: String? = null,
    val backgroundType: String? = null,
    val appBackground: List<String>? = null,
    val overlayColor: String? = null,
    val headerBarBackgroundColor: String? = null,
    val headerBarTextColor: String? = null,
    val headerBarIconColor: String? = null,
    val headerBarFont: String? = null,
    val headerBarSize: String? = null,
    val nav_header_image_name: String? = null,
    val headerBarType: String? = null
) {
    /** How the header bar is drawn: "image", "text" or a plain colour. */
    fun provideHeaderBarType(): String? = headerBarType

    /** The app background: an image URL or a colour. */
    fun provideAppBackground(context: Context): String? = appBackground?.firstOrNull()

    /** The overlay drawn over page backgrounds, transparent when the app sets none. */
    fun provideOverlayDrawable(): Drawable =
        ColorDrawable(overlayColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT)
}

/** The manifest's text for [key], or [default] when it has none. */
fun BaseData.language(key: String, default: String): String = languageSetting?.get(key) ?: default
