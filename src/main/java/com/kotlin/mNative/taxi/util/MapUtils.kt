package com.kotlin.mNative.taxi.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.kotlin.mNative.taxi.R

object MapUtils {

    /** The bundled car image as a bitmap, for driver markers without their own icon. */
    fun getCarBitmap(context: Context): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.taxi_ic_masarcar_grey)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
