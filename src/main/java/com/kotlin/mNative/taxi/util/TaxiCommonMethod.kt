package com.kotlin.mNative.taxi.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Number, time and date formats of the taxi screens.
 */
object TaxiCommonMethod {

    /** A number kept to at most two decimals ("2.456" gives "2.46", "3.0" gives "3"); other text as it is. */
    fun getDecimalValue(value: String?): String =
        value?.toDoubleOrNull()?.let { DecimalFormat("0.##").format(it) } ?: value.orEmpty()

    /** Minutes as "m", or "h:mm" from an hour on (75 gives "1:15"). */
    fun getHoursMinutesFromMinutes(minutes: Int): String =
        if (minutes < 60) minutes.toString() else String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60)

    /** The current date and time as "yyyy-MM-dd HH:mm:ss". */
    fun getDateAndTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
