/*
 * Robolectric tests of RideInfoActivity for a ride that driver d1 has accepted. open() signs in,
 * seeds one booking in the shared TaxiBackend, has d1 accept it and launches the screen, then
 * idles the main looper so queued responses arrive before any assertion. Tests then click views or
 * publish driver messages on the event bus, and check the shown texts, the toasts, the last
 * request the backend recorded and whether the activity finishes. The cancel helpers run in order:
 * openCancelDialog, then pick, then confirm. The share test sends Google calls to a local server
 * through the "core.google.api" property, which stop() clears after every test.
 */
package com.kotlin.mNative.taxi

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.RoutInfo
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.ShareRideClick
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.ShareRouteObserver
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PookieEventBus
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.pubnub.api.models.consumer.pubsub.BasePubSubResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.snappy.core.rest.model.CoreTextValue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.google.GoogleServer
import standin.haversineMetres
import standin.taxi.TaxiBackend
import kotlin.math.roundToLong

@RunWith(RobolectricTestRunner::class)
class RideInfoTest {

    /**
     * A single instance is shared by every test. TaxiSession.signIn resets it, so open() starts
     * each test with no bookings from earlier ones.
     */
    private val backend = TaxiBackend.instance
    /**
     * Only the share test sets this, so in the other tests stop() has nothing to stop.
     */
    private var google: GoogleServer? = null

    @After
    fun stop() {
        google?.stop()
        // Cleared so that a later test which does not set the property is not pointed at a server
        // that has stopped.
        System.clearProperty("core.google.api")
    }

    /** Signs in, seeds a ride accepted by driver d1 (MG Road to Lalbagh) and opens the screen as the landing does. */
    private fun open(session: String = TaxiSession.SESSION_TOKEN): ActivityController<RideInfoActivity> {
        // This must run first: signIn resets the backend and stores the default token, which the
        // next line then overwrites. Passing a token the backend never registered, such as
        // "expired", is how the expiry test gets a rejected session.
        TaxiSession.signIn()
        PrefsHelper(TaxiSession.app()).savePref(TaxiConstant.SESSION_TOKEN, session)
        val trip = JSONObject().put("pick_address", "MG Road").put("pick_latitude", "12.9756").put("pick_longitude", "77.6066")
            .put("drop_address", "Lalbagh").put("drop_latitude", "12.9507").put("drop_longitude", "77.5848")
        // The booking starts as SEARCHING, and acceptRide then assigns d1. That gives the status,
        // driver and car rows the first test expects, and its trip coordinates are the ones the
        // share test feeds to haversineMetres.
        backend.bookings += TaxiBackend.Booking("bk_1", TaxiSession.USER_ID, 1, TaxiBackend.SEARCHING, backend.carTypes[0], trip, 3.7, 8, 110.0)
        backend.acceptRide("bk_1", "d1")
        // The "chooser" string comes back as the title of the share chooser.
        val extra = TaxiSession.extraData().apply { putString("chooser", "Share with"); putString("addressType", "pickup") }
        val intent = Intent(TaxiSession.app(), RideInfoActivity::class.java).putExtra("extra_data", extra).putExtra("city_id", "1")
        return Robolectric.buildActivity(RideInfoActivity::class.java, intent).setup().also { TaxiSession.idle() }
    }

    /** What the landing's PubNub callback does with a rq_tp "5" message. */
    private fun driverUpdate(lt: String, lg: String) {
        val message = PNMessageResult(BasePubSubResult.builder().channel("rider_1").build(),
            JsonParser.parseString("""{"rq_tp":"5","lt":"$lt","lg":"$lg","driver_id":"d1"}"""))
        // The message is published only while the flag is set, so a paused screen never receives
        // it. The paused half of driverUpdatesShowOnlyWhileVisible therefore checks that pause
        // clears the flag and that the earlier position stays on screen.
        if (RideInfoActivity.visibilityStatus()) PookieEventBus.getInstance().publish("driver_details", message)
        TaxiSession.idle()
    }

    /**
     * The content view holds only the activity's layout, so texts() skips the window decor.
     */
    private fun root(activity: RideInfoActivity) = activity.findViewById<View>(android.R.id.content)

    @Test
    fun showsTheRideTheBackendReturns() {
        val activity = open().get()
        // Order matters here: texts() walks the view tree depth first and drops hidden and blank
        // TextViews.
        assertEquals(listOf("Status: accepted", "Driver: Ravi Kumar 9800000001", "Car: Mini KA 01 AB 1234",
            "Driver at: 12.9771, 77.6012", "Pickup: MG Road", "Drop-off: Lalbagh", "Share Trip", "Cancel Ride"),
            TaxiSession.texts(root(activity)))
        assertEquals(1, backend.last("TpgetAppointment")?.optInt("booking_type"))
    }

    @Test
    fun driverUpdatesShowOnlyWhileVisible() {
        val controller = open()
        assertTrue(RideInfoActivity.visibilityStatus())
        driverUpdate("12.9760", "77.6050")
        assertTrue("Driver at: 12.9760, 77.6050" in TaxiSession.texts(root(controller.get())))
        controller.pause()
        assertFalse(RideInfoActivity.visibilityStatus())
        driverUpdate("12.9757", "77.6060")
        assertTrue("Driver at: 12.9760, 77.6050" in TaxiSession.texts(root(controller.get())))
    }

    private fun openCancelDialog(activity: RideInfoActivity): android.app.AlertDialog {
        activity.findViewById<View>(R.id.cancel_ride).performClick()
        TaxiSession.idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun pick(dialog: android.app.AlertDialog, row: Int) {
        val list = dialog.findViewById<RecyclerView>(R.id.reason_list)
        // Rows follow the order of cancelationOptions in TaxiSession.taxiPageData: row 0 is key
        // "1" and row 2 is "Other" with key "5". getChildAt only sees rows that have been laid
        // out, so the row must already be shown in the list.
        list.getChildAt(row).findViewById<RadioButton>(R.id.reason).performClick()
        TaxiSession.idle()
    }

    private fun confirm(dialog: android.app.AlertDialog) {
        dialog.findViewById<View>(R.id.confirm_cancel).performClick()
        TaxiSession.idle()
    }

    @Test
    fun cancelNeedsAReasonAndForOtherAComment() {
        val activity = open().get()
        val dialog = openCancelDialog(activity)
        // Confirming with no reason picked is refused with a toast.
        confirm(dialog)
        assertEquals("Select a reason to cancel the trip.", ShadowToast.getTextOfLatestToast())
        pick(dialog, 2)
        val comment = dialog.findViewById<EditText>(R.id.add_comment)
        assertEquals(View.VISIBLE, comment.visibility)
        // Without the reset, the next assertion could pass on the toast that was already shown.
        ShadowToast.reset()
        confirm(dialog)
        // Choosing "Other" with an empty comment is refused the same way, and no cancel request is
        // sent.
        assertEquals("Select a reason to cancel the trip.", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("TpcancelRequest"))
        comment.setText("Changed my plans")
        confirm(dialog)
        assertEquals("5", backend.last("TpcancelRequest")?.optString("cancel_reason"))
        assertEquals("Changed my plans", backend.bookings[0].cancelComment)
        assertEquals(TaxiBackend.CANCELLED, backend.bookings[0].status)
        assertEquals("Your ride has been cancelled.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelWithAReasonSendsNoComment() {
        val activity = open().get()
        val dialog = openCancelDialog(activity)
        pick(dialog, 0)
        // A reason other than key "5" keeps the comment field hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.add_comment).visibility)
        confirm(dialog)
        val sent = backend.last("TpcancelRequest")!!
        assertEquals("bk_1" to "1", sent.optString("booking_id") to sent.optString("cancel_reason"))
        // optString also returns "" for an absent key, so this holds whether the comment is sent
        // empty or left out.
        assertEquals("", sent.optString("cancel_comment"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareStartsAChooserWithTheDistanceAndTime() {
        google = GoogleServer().apply { start() }
        // Points the app's Google requests at the local server started on the line above.
        System.setProperty("core.google.api", google!!.baseUrl)
        val activity = open().get()
        activity.findViewById<View>(R.id.share_ride).performClick()
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The route answer arrives on the server's own thread. The loop therefore sleeps, idles
        // the main looper and checks for a started activity, until one appears or ten seconds
        // pass.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            TaxiSession.idle()
            started = shadowOf(activity).nextStartedActivity
        }
        // The expected distance is the straight-line metres between pickup and drop, rounded to
        // whole metres and divided by 1000, so it keeps up to three decimals.
        val km = haversineMetres(12.9756, 77.6066, 12.9507, 77.5848).roundToLong() / 1000.0
        assertEquals(Intent.ACTION_CHOOSER, started?.action)
        assertEquals("Share with", started?.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val text = started?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.startsWith("I am on a ride with Ravi Kumar (Mini KA 01 AB 1234) MG Road - Lalbagh"))
        // Only the start and end of the text are fixed; the time part is whatever getTimeTaken
        // returns for the same km.
        assertTrue(text, text.endsWith(": $km km, ${activity.getTimeTaken(km)}"))
    }

    @Test
    fun aRouteWhoseStatusIsNotOkSharesNothing() {
        val activity = open().get()
        // The observer is built directly on the activity, so route results can be fed in without
        // any network call.
        val observer = ShareRouteObserver(ShareRideClick(activity))
        // A status other than "ok" starts nothing, even when a distance value is present.
        observer.onChanged(RoutInfo("ZERO_RESULTS", CoreTextValue(value = 2500.0)))
        assertNull(shadowOf(activity).nextStartedActivity)
        observer.onChanged(RoutInfo("ok", CoreTextValue(value = 2500.7)))
        // With the status "ok", 2500.7 metres is shared as 2.5 km and 5 min.
        assertTrue(shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(": 2.5 km, 5 min"))
    }

    @Test
    fun anExpiredSessionLogsOut() {
        val activity = open(session = "expired").get()
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast())
        // Because the default is "x", a missing key cannot pass this check; the check is that the
        // token was set to an empty string.
        assertEquals("", PrefsHelper(activity).getPref(TaxiConstant.SESSION_TOKEN, "x"))
        assertTrue(activity.isFinishing)
    }
}
