package com.snappy.core.bindingadapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.snappy.core.views.CoreIconView

/**
 * The binding adapters the generated binding classes call. Sizes are the page style's names
 * ("small", "medium", "large", "xlarge") or a number of sp; a null value leaves the view as it is.
 */
object CoreBindingAdapter {
    private val contentSizes = mapOf("small" to 12f, "medium" to 14f, "large" to 16f, "xlarge" to 18f)

    @JvmStatic
    fun setTextColor(view: TextView, color: Int?, alpha: Float?, isHint: Boolean?, defaultColor: Int?) {
        val value = withAlpha(color ?: defaultColor ?: return, alpha)
        if (isHint == true) view.setHintTextColor(value) else view.setTextColor(value)
    }

    @JvmStatic
    fun setCoreFont(view: TextView, fontName: String?, style: String?, isItalic: Boolean?) {
        var typefaceStyle = if (style.equals("bold", true)) Typeface.BOLD else Typeface.NORMAL
        if (isItalic == true) typefaceStyle = typefaceStyle or Typeface.ITALIC
        view.typeface = Typeface.create(fontName ?: return, typefaceStyle)
    }

    @JvmStatic
    fun setCoreContentTextSize(view: TextView, size: String?, factor: Float?) =
        setTextSize(view, size, factor, 0f)

    /** A sub-heading is one step (2sp) above content text of the same size name. */
    @JvmStatic
    fun setSubHeadingTextSize(view: TextView, size: String?, factor: Float?) =
        setTextSize(view, size, factor, 2f)

    private fun setTextSize(view: TextView, size: String?, factor: Float?, step: Float) {
        val sp = size?.toFloatOrNull() ?: contentSizes[size?.lowercase()]?.plus(step) ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp * (factor ?: 1f))
    }

    /** Colours the view's background drawable, keeping its shape. */
    @JvmStatic
    fun setDrawableColor(view: View, color: Int?) {
        color ?: return
        when (val background = view.background?.mutate()) {
            null -> view.setBackgroundColor(color)
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
            else -> background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /** A filled button with corners rounded by 4dp times [cornerFactor]. */
    @JvmStatic
    fun setButtonStyle(view: View, color: Int?, cornerFactor: Float) {
        view.background = GradientDrawable().apply {
            setColor(color ?: return)
            cornerRadius = dp(view, 4f * cornerFactor)
        }
    }

    @JvmStatic
    fun setImageDrawableColor(view: ImageView, color: Int?) {
        view.setColorFilter(color ?: return, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    fun setImageTintColor(view: ImageView, color: Int?) {
        view.imageTintList = ColorStateList.valueOf(color ?: return)
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int?, alpha: Float?, rounded: Boolean) {
        val value = withAlpha(color ?: return, alpha)
        if (rounded) {
            view.background = GradientDrawable().apply { setColor(value); cornerRadius = dp(view, 4f) }
        } else {
            view.setBackgroundColor(value)
        }
    }

    /** Shows [icon] (or [defaultIcon]) at [iconSize] sp (16 by default) times [iconFactor]. */
    @JvmStatic
    fun setUpCoreIconView(view: CoreIconView, icon: String?, defaultIcon: String?, iconFactor: Float,
                          iconColor: Int?, iconSize: Float?, isSelected: Boolean?) {
        (icon ?: defaultIcon)?.let { view.iconName = it }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (iconSize ?: 16f) * iconFactor)
        iconColor?.let { view.setTextColor(it) }
        isSelected?.let { view.isSelected = it }
    }

    /** A background with the top corners rounded by [radius] dp and an optional border. */
    @JvmStatic
    fun setTopRoundCornerViewWithBorder(view: View, borderColor: Int?, backgroundColor: Int?, radius: Float,
                                        borderWidth: Float?) {
        if (borderColor == null && backgroundColor == null) return
        val corner = dp(view, radius)
        view.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
            backgroundColor?.let { setColor(it) }
            borderColor?.let { setStroke(dp(view, borderWidth ?: 1f).toInt(), it) }
        }
    }

    /** Loads [value] into [view]: an image URL through Glide, else a drawable of that name. */
    @JvmStatic
    fun setImageFromUrlOrDrawable(view: ImageView, value: String?) {
        if (URLUtil.isValidUrl(value)) Glide.with(view).load(value).into(view)
        else view.setImageResource(view.resources.getIdentifier(value ?: return, "drawable", view.context.packageName))
    }

    private fun withAlpha(color: Int, alpha: Float?): Int =
        if (alpha == null) color
        else Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))

    private fun dp(view: View, value: Float): Float = value * view.resources.displayMetrics.density
}
