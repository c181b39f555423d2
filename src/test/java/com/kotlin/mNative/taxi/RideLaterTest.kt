/*
 * Robolectric tests of RideLaterActivity, which turns a chosen date and time into a later booking.
 * The @Before method signs in, which resets the backend, and launches the screen with a fixed
 * pickup, drop-off and car. Tests then pick a date and time through the platform dialogs and press
 * confirm. They check the TpSendRequest the backend recorded, the toast, and whether the screen
 * closes with RESULT_OK.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.taxi.TaxiBackend
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RideLaterTest {

    private val backend = TaxiBackend.instance
    /**
     * Set by open() before each test.
     */
    private lateinit var activity: RideLaterActivity

    /** Opens the screen with the extras the landing's goForLaterBooking puts, for a Sedan in the default city. */
    @Before
    fun open() {
        TaxiSession.signIn()
        val intent = Intent(TaxiSession.app(), RideLaterActivity::class.java)
            .putExtra("PICKUP_ADDRESS", "MG Road").putExtra("DROPOFF_ADDRESS", "Airport")
            .putExtra("FromLatitude", "12.9756").putExtra("FromLongitude", "77.6050")
            .putExtra("ToLatitude", "13.1986").putExtra("ToLongitude", "77.7066")
            .putExtra("TypeCityId", "12").putExtra("TypeId", "2").putExtra("notes", "")
            .putExtra("bookingType", 2).putExtra("autoPayment", "0").putExtra("paymentType", "pu")
            .putExtra("car_image", "").putExtra("extra_data", TaxiSession.extraData())
        activity = Robolectric.buildActivity(RideLaterActivity::class.java, intent).setup().get()
        TaxiSession.idle()
    }

    private fun confirm() {
        activity.findViewById<View>(R.id.confirm_booking).performClick()
        TaxiSession.idle()
    }

    @Test
    fun aLaterBookingIsSentWithItsDateAndClosesTheScreen() {
        assertTrue(TaxiSession.texts(activity.window.decorView).containsAll(listOf("Pickup: MG Road", "Drop-off: Airport")))
        assertNotNull(activity.findViewById<ImageView>(R.id.car_image).drawable) // the placeholder: this car has no image
        // Picking the date opens a DatePickerDialog, and a TimePickerDialog follows after its OK.
        // updateDate counts months from 0, so month 0 is January and the date becomes 2030-01-15.
        activity.findViewById<View>(R.id.ride_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the time dialog show before it is fetched as the latest dialog.
        TaxiSession.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TaxiSession.idle()
        confirm()
        val sent = backend.last("TpSendRequest")!!
        assertEquals(2, sent.getInt("booking_type"))
        // The chosen 10:30 is sent with seconds added.
        assertEquals("2030-01-15 10:30:00", sent.getString("appointment_date"))
        // The value is compared with the JVM's own default zone, so the test holds wherever it
        // runs.
        assertEquals(TimeZone.getDefault().id, sent.getString("appointment_timezone"))
        assertEquals("Your ride is booked for 2030-01-15 10:30:00.", ShadowToast.getTextOfLatestToast())
        assertEquals(TaxiBackend.SCHEDULED, backend.bookings.single().status)
        assertTrue(activity.isFinishing)
        // The caller receives RESULT_OK along with the finish.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aConfirmWithoutADateSendsNothing() {
        confirm()
        // Without a date nothing is sent, a toast asks for one, and the screen stays open.
        assertNull(backend.last("TpSendRequest"))
        assertEquals("Select date and time", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
