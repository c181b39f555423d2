/*
 * Robolectric tests for the booking flow on TaxiHomeActivity's landing screen: choosing a
 * drop-off, automatic and manual payment choice, Book Now, Confirm, Book Later, server refusals,
 * cancelling, and a driver's acceptance leading on to RideInfoActivity. Each test opens the
 * landing through open(), with the backend optionally set up first, returns a drop-off from the
 * search screen through dropOff() and presses buttons through click(). It then checks the last
 * TpSendRequest that TaxiBackend recorded, the booking states, and the toasts and alerts shown.
 * How soon a driver accepts and how often its position updates are set on TaxiSession.pubnub.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.taxi.TaxiBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingBookingTest {

    private val backend = TaxiBackend.instance
    private val user = TaxiSession.USER_ID
    private lateinit var controller: ActivityController<TaxiHomeActivity>
    /**
     * Reads the controller on every use, so it only works after open() has set the lateinit
     * controller.
     */
    private val home get() = controller.get()

    @Before
    fun noDriverAcceptsUnasked() {
        TaxiSession.pubnub.acceptAfterMs = 60_000
    }

    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE

    /** Opens the landing at MG Road once the dispatcher's cars and the pickup address show; [before] sets up the backend. */
    private fun open(before: () -> Unit = {}) {
        // The setup block is handed to launch, so backend changes made in it are already in place
        // when the screen first loads.
        controller = TaxiSession.launch(before)
        // The landing is ready once three car rows are bound and the pickup address text is
        // filled.
        TaxiSession.waitFor("the cars and the pickup") {
            home.findViewById<RecyclerView>(R.id.cars_list).childCount == 3 && text(R.id.show_addr_text_view).isNotEmpty()
        }
    }

    /** Returns Lalbagh from the drop-off search, then waits for the fare and the automatic payment choice. */
    private fun dropOff(method: String? = "Cash") {
        click(R.id.show_drop_off)
        // Takes the search screen the drop-off click started, then hands back its result with the
        // coordinates as string extras.
        val search = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("SearchAddress", "Lalbagh")
            .putExtra("LATITUDE_SEARCH", "12.9507").putExtra("LONGITUDE_SEARCH", "77.5848"))
        // Setting the drop-off leads to a TpgetCards query; waiting for it and then idling lets
        // the automatic payment choice settle before card_info is read.
        TaxiSession.waitFor("the saved cards") { backend.last("TpgetCards") != null }
        TaxiSession.idle()
        // Passing null skips the payment check for tests that expect none.
        if (method != null) assertEquals(method, text(R.id.card_info))
    }

    /** Clicks after the buttons' debounce time and lets the backend answer. */
    private fun click(id: Int, screen: Activity = home) {
        // Moves the clock one second forward so the previous click's debounce window has passed
        // before this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(id).performClick()
        TaxiSession.idle()
    }

    /**
     * The !! fails the test if no ride request was sent.
     */
    private fun sent() = backend.last("TpSendRequest")!!

    private fun alert() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun theDefaultSavedCardIsChosenAndConfirmSendsTheRideWithIt() {
        // With a saved card and the stripe gateway, that card is chosen automatically and the
        // Confirm panel replaces the Book Now panel.
        open { backend.addCard(user, "tok_visa_4242_12_2030"); backend.userGateways[user] = "stripe" }
        dropOff("**** 4242")
        assertTrue(text(R.id.fare_estimate).startsWith("Time : "))
        assertTrue(shown(R.id.lnr_out_confirm_now_later))
        assertFalse(shown(R.id.lnr_out_book_now_later))
        click(R.id.confirm_now)
        val sent = sent()
        // The expected values are payment_type "stripe", isAutoPayment 1, booking_type 1 for ride
        // now, and "11" for vehicle_type_city_id.
        assertEquals(listOf("stripe", 1, 1, "11"), listOf(sent.getString("payment_type"), sent.getInt("isAutoPayment"),
            sent.getInt("booking_type"), sent.getString("vehicle_type_city_id")))
    }

    @Test
    fun withNoGatewaysCashIsChosenAndBookNowSendsTheRide() {
        // With no gateways the method falls back to Cash, which is sent as payment_type "pu" with
        // isAutoPayment 0.
        open { backend.gateways.clear() }
        dropOff("Cash")
        click(R.id.ride_now)
        val sent = sent()
        assertEquals(listOf("pu", 0, 1, "Lalbagh", 12.9507), listOf(sent.getString("payment_type"), sent.getInt("isAutoPayment"),
            sent.getInt("booking_type"), sent.getString("drop_address"), sent.getDouble("drop_latitude")))
        // A sent request creates one booking in the searching state, and the Requesting panel
        // appears.
        assertEquals(TaxiBackend.SEARCHING, backend.bookings.single().status)
        assertTrue(shown(R.id.sendRequest))
    }

    @Test
    fun withNoMethodBookNowOpensThePaymentListAndUsesTheMethodReturned() {
        open { backend.userGateways[user] = "stripe" }
        // A gateway with no saved card leaves the method unchosen, so Book Now shows a toast and
        // opens the payment list instead of sending.
        dropOff("Select Payment Method")
        click(R.id.ride_now)
        assertEquals("Select Payment Method", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("TpSendRequest"))
        val list = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(CommonPaymentListActivity::class.java.name, list.component?.className)
        // Opened from Book Now, the payment list receives "2" as call_from.
        assertEquals("2", list.getBundleExtra("extra_data")?.getString("call_from"))
        val payments = Robolectric.buildActivity(CommonPaymentListActivity::class.java, list).setup().get()
        val rows = payments.findViewById<RecyclerView>(R.id.my_recycler_view)
        TaxiSession.waitFor("the payment rows") { rows.childCount > 0 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Cash" in TaxiSession.texts(it) }.performClick()
        TaxiSession.idle()
        // The payment list's result code and intent are passed back to the landing as an activity
        // result; after that, Cash is shown and Book Now sends "pu".
        shadowOf(home).receiveResult(list, shadowOf(payments).resultCode, shadowOf(payments).resultIntent)
        TaxiSession.idle()
        assertEquals("Cash", text(R.id.card_info))
        click(R.id.ride_now)
        assertEquals("pu", sent().getString("payment_type"))
    }

    @Test
    fun bookNowChecksTheDriversBeforeSending() {
        // With no drivers set up, the check before sending shows "No driver found" and nothing
        // reaches TpSendRequest.
        open { backend.drivers.clear() }
        dropOff()
        click(R.id.ride_now)
        assertEquals("No driver found", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("TpSendRequest"))
    }

    @Test
    fun bookNowAndBookLaterNeedADropOff() {
        open()
        click(R.id.ride_now)
        assertEquals("Please select drop off location", ShadowToast.getTextOfLatestToast())
        // Book Later reports a missing drop-off in an alert dialog, while Book Now used a toast.
        click(R.id.ride_later)
        assertEquals("Please select drop off location", alert())
        assertNull(backend.last("TpSendRequest"))
    }

    @Test
    fun noDriverNearAndARideInProgressShowTheServersMessage() {
        open()
        dropOff()
        // Drivers are made unavailable only after the drop-off is set, so the request itself is
        // refused and the server's message is shown in an alert.
        backend.drivers.forEach { it.available = false }
        click(R.id.ride_now)
        assertEquals("No driver is available near your pickup location.", alert())
        assertFalse(shown(R.id.sendRequest))
        backend.drivers.forEach { it.available = true }
        click(R.id.ride_now)
        assertTrue(shown(R.id.sendRequest))
        // A third press while a booking is still searching is refused with the ride-in-progress
        // message.
        click(R.id.ride_now)
        assertEquals("You already have a ride in progress.", alert())
    }

    @Test
    fun noCarOfTheTypeShowsTheMessageAndRefreshesTheCars() {
        open()
        dropOff()
        // Car types are removed after the drop-off is set, so the refusal comes back from the
        // request and the cars list then reloads empty.
        backend.carTypes.clear()
        click(R.id.ride_now)
        assertEquals("No car of this type is available at your pickup location.", alert())
        TaxiSession.waitFor("the refreshed cars") { shown(R.id.empty_view) }
        assertEquals("Not available in your city", text(R.id.empty_view))
    }

    @Test
    fun cancelOnTheRequestingPanelCancelsTheRequestUnlessADriverAccepted() {
        open()
        dropOff()
        click(R.id.ride_now)
        click(R.id.btn_cancel)
        assertFalse(shown(R.id.sendRequest))
        assertEquals(TaxiBackend.CANCELLED, backend.bookings.single().status)
        click(R.id.ride_now)
        // Once the second booking has been accepted, cancelling is refused with an alert and the
        // Requesting panel stays visible.
        backend.acceptRide(backend.bookings.last().id)
        click(R.id.btn_cancel)
        assertEquals("A driver has already accepted your ride.", alert())
        assertTrue(shown(R.id.sendRequest))
    }

    @Test
    fun cancelOnTheConfirmPanelClearsTheMethodAndBringsBackBookNow() {
        open { backend.addCard(user, "tok_visa_4242_12_2030"); backend.userGateways[user] = "stripe" }
        dropOff("**** 4242")
        // Cancelling the Confirm panel also clears the chosen card, so Book Now asks for a payment
        // method again.
        click(R.id.confirm_cancel)
        assertTrue(shown(R.id.lnr_out_book_now_later))
        assertFalse(shown(R.id.lnr_out_confirm_now_later))
        click(R.id.ride_now)
        assertEquals("Select Payment Method", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("TpSendRequest"))
    }

    @Test
    fun bookLaterOpensRideLaterWhichSendsTheLaterBooking() {
        open()
        dropOff()
        click(R.id.ride_later)
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(RideLaterActivity::class.java.name, intent.component?.className)
        // The expected extras are the drop-off address, type city id "11", payment type "pu", auto
        // payment "0" and booking type 2 for a later ride.
        assertEquals(listOf("Lalbagh", "11", "pu", "0", 2), listOf(intent.getStringExtra("DROPOFF_ADDRESS"),
            intent.getStringExtra("TypeCityId"), intent.getStringExtra("paymentType"), intent.getStringExtra("autoPayment"),
            intent.getIntExtra("bookingType", 0)))
        val later = Robolectric.buildActivity(RideLaterActivity::class.java, intent).setup().get()
        // Tapping the date field opens a date picker. Confirming it is followed by a time picker,
        // and both are answered through their OK buttons.
        click(R.id.ride_date, later)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TaxiSession.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(R.id.confirm_booking, later)
        // The later booking is sent with booking_type 2 and the chosen date and time formatted as
        // year-month-day hours:minutes:seconds.
        assertEquals(listOf(2, "2030-01-15 10:30:00", "Lalbagh"), listOf(sent().getInt("booking_type"),
            sent().getString("appointment_date"), sent().getString("drop_address")))
        // After sending, RideLaterActivity finishes with RESULT_OK for the landing to receive.
        assertEquals(Activity.RESULT_OK, shadowOf(later).resultCode)
    }

    /** Touches the Requesting overlay's background at its top-left corner, through the window as a finger would. */
    private fun tapTheRequestingOverlay() {
        // Fills the array with the overlay's window coordinates; the touch lands 4 px inside its
        // top-left corner.
        val at = IntArray(2).also(home.findViewById<View>(R.id.sendRequest)::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The events go through the decor view, so the normal touch dispatch decides which
            // view gets them.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 4f, at[1] + 4f, 0))
        TaxiSession.idle()
    }

    /**
     * single throws unless exactly one text on the screen starts with "Driver at: ".
     */
    private fun driverAt(info: Activity) = TaxiSession.texts(info.window.decorView).single { it.startsWith("Driver at: ") }

    @Test
    fun aDriverAcceptsBookNowAndTheRideInfoFollowsItAfterTheLandingCloses() {
        // The driver accepts after 100 ms and then sends a position update every 300 ms.
        TaxiSession.pubnub.acceptAfterMs = 100
        TaxiSession.pubnub.updateEveryMs = 300
        open()
        dropOff()
        click(R.id.ride_now)
        val booking = backend.bookings.single()
        TaxiSession.waitFor("a driver") { booking.status == TaxiBackend.ACCEPTED }
        tapTheRequestingOverlay()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RideInfoActivity::class.java.name, intent.component?.className)
        // Opening the ride info also finishes the landing.
        assertTrue(home.isFinishing)
        val info = Robolectric.buildActivity(RideInfoActivity::class.java, intent).setup().get()
        TaxiSession.waitFor("the driver") { "Driver: Ravi Kumar 9800000001" in TaxiSession.texts(info.window.decorView) }
        // Destroying the landing ends its subscription, so later updates can only reach the ride
        // info screen.
        controller.pause().stop().destroy()
        // Thread.sleep passes real time rather than Robolectric's clock, giving the timed driver
        // updates time to arrive before the idle delivers them.
        Thread.sleep(1000) // what the landing received before it unsubscribed shows first
        TaxiSession.idle()
        val shown = driverAt(info)
        // The test passes only if the driver position shown keeps changing after the landing is
        // gone.
        TaxiSession.waitFor("a later driver update") { driverAt(info) != shown }
    }
}
