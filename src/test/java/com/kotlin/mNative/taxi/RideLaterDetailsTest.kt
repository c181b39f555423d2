/*
 * Robolectric tests of RideLaterDetailsActivity, reached the way a rider reaches it. open()
 * launches the home screen, can book a ride for later straight through backend.handle, clicks the
 * "Scheduled Ride" menu entry, and builds the activity from the intent that click started. Tests
 * check the booking shown, the cancel dialog's reasons and its comment rule, and what happens when
 * no ride exists or the session is no longer known.
 */
package com.kotlin.mNative.taxi

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity
import com.snappy.core.ui.extensions.coreUserData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.taxi.TaxiBackend

@RunWith(RobolectricTestRunner::class)
class RideLaterDetailsTest {

    private val backend = TaxiBackend.instance

    /** Books a ride for later, then opens the screen from the home menu. */
    private fun open(book: Boolean = true): RideLaterDetailsActivity {
        val home = TaxiSession.launch().get()
        // The booking is made after launch because launch signs in again, and signing in resets
        // the backend. booking_type 2 marks it as a later ride.
        if (book) backend.handle("TpSendRequest", JSONObject().put("session_token", TaxiSession.SESSION_TOKEN)
            .put("booking_type", 2).put("vehicle_type_city_id", "12").put("appointment_date", "2030-01-15 10:30")
            .put("pick_address", "MG Road").put("pick_latitude", 12.9756).put("pick_longitude", 77.6050)
            .put("drop_address", "Airport").put("drop_latitude", 13.1986).put("drop_longitude", 77.7066))
        // The entry is found by its label; first() throws if no menu entry has that text.
        val menu = home.findViewById<ViewGroup>(R.id.taxi_home_menu)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Scheduled Ride" }.performClick()
        val started = shadowOf(home).nextStartedActivity
        // Building from the started intent gives the screen exactly the extras the home screen
        // passed.
        return Robolectric.buildActivity(RideLaterDetailsActivity::class.java, started).setup().get().also { TaxiSession.idle() }
    }

    private fun cancelDialog(activity: RideLaterDetailsActivity): AlertDialog {
        activity.findViewById<View>(R.id.cancel_ride).performClick()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun pick(dialog: AlertDialog, reason: String) {
        // Reasons are matched by label, so the test does not depend on their order in the group.
        val group = dialog.findViewById<RadioGroup>(R.id.cancel_reasons)
        (0 until group.childCount).map { group.getChildAt(it) as TextView }.first { it.text == reason }.performClick()
    }

    private fun confirm(dialog: AlertDialog) {
        dialog.findViewById<View>(R.id.confirm_cancel).performClick()
        TaxiSession.idle()
    }

    @Test
    fun theScheduledRideShows() {
        val activity = open()
        val shown = TaxiSession.texts(activity.window.decorView)
        // containsAll ignores the order and any other texts on the screen.
        assertTrue(shown.containsAll(listOf("Date & Time: 2030-01-15 10:30", "Pickup: MG Road", "Drop-off: Airport", "Car: Sedan", "Cancel Ride")))
        // The details request asks for booking_type 2, while the ride info screen asks for 1.
        assertEquals(2, backend.last("TpgetAppointment")!!.getInt("booking_type"))
    }

    @Test
    fun reasonFiveNeedsTheComment() {
        val activity = open()
        val dialog = cancelDialog(activity)
        val comment = dialog.findViewById<EditText>(R.id.add_comment)
        assertEquals(View.GONE, comment.visibility)
        pick(dialog, "Other")
        assertEquals(View.VISIBLE, comment.visibility)
        confirm(dialog)
        assertEquals("Select a reason to cancel the trip.", ShadowToast.getTextOfLatestToast())
        // While "Other" has no comment, nothing is sent.
        assertNull(backend.last("TpcancelRequest"))
        comment.setText("Plans changed")
        confirm(dialog)
        val sent = backend.last("TpcancelRequest")!!
        assertEquals("5", sent.getString("cancel_reason"))
        assertEquals("Plans changed", sent.getString("cancel_comment"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelIsSentWithTheChosenKey() {
        val activity = open()
        val dialog = cancelDialog(activity)
        pick(dialog, "Driver is late")
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.add_comment).visibility)
        confirm(dialog)
        // single() also fails if more than one booking exists.
        val booking = backend.bookings.single()
        assertEquals(booking.id, backend.last("TpcancelRequest")!!.getString("booking_id"))
        // "Driver is late" carries key "1" in TaxiSession.taxiPageData.
        assertEquals("1", booking.cancelReason)
        assertEquals(TaxiBackend.CANCELLED, booking.status)
        assertEquals("Your ride has been cancelled.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anExpiredSessionLogsOut() {
        val activity = open(book = false)
        // With no booking, the screen only reports that no ride was found and stays open.
        assertEquals("No ride found.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Dropping every session makes the stored token unknown to the backend.
        backend.sessions.clear()
        // A fresh screen asks again with the now unknown session token.
        val again = Robolectric.buildActivity(RideLaterDetailsActivity::class.java, activity.intent).setup().get()
        TaxiSession.idle()
        assertTrue(again.isFinishing)
        // An unknown session ends with the screen finishing and the signed-in user cleared.
        assertNull(TaxiSession.app().coreUserData())
    }
}
