package com.snappy.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * A text view that shows an icon of the app's icon set by its name (see TaxiIconStyle); it draws
 * the icons the taxi screens use as the matching Unicode symbols.
 */
class CoreIconView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    var iconName: String? = null
        set(value) {
            field = value
            text = glyphs[value] ?: ""
        }

    init {
        gravity = Gravity.CENTER
    }

    private companion object {
        val glyphs = mapOf(
            "icon-left-open-2" to "\u2039",
            "icon-cancel" to "\u2715",
            "icon-menu" to "\u2630",
            "appyslim-arrows-arrow-line-right" to "\u203A"
        )
    }
}
