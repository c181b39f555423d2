/*
 * Drives TaxiHomeActivity's landing screen under Robolectric to check how a searched pickup or
 * drop-off moves the map, draws the route and sends fare requests to TaxiBackend, and to check car
 * choice, car details, promo codes and trip-time formatting. Each test first calls open, which
 * launches through TaxiSession and waits until the pickup address is filled and three car rows are
 * drawn, so every later helper can assume the landing fragment and its map exist. search answers
 * the LocationSearchActivity request the way that screen returns it. The helpers that read
 * TaxiBackend's requests lock its shared instance while reading.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.kotlin.mNative.taxi.home.fragments.landing.view.DrawRouteObserver
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.TaxiCommonMethod
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.taxi.TaxiBackend

@RunWith(RobolectricTestRunner::class)
class LandingSearchFareTest {

    /**
     * The launch location TaxiSession supplies; tests that search only a drop-off expect the
     * route, the markers and the fare request to start from it.
     */
    private val here = LatLng(TaxiSession.location.latitude, TaxiSession.location.longitude)
    private val cubbonPark = LatLng(12.9763, 77.5929)
    private val lalbagh = LatLng(12.9507, 77.5848)
    private val lalbaghAddress = "Lalbagh Botanical Garden, Mavalli, Bengaluru, Karnataka 560004, India"
    private lateinit var activity: TaxiHomeActivity

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * The landing fragment is whatever sits in taxi_home_container; the cast fails if another
     * fragment has replaced it.
     */
    private fun landing() = activity.supportFragmentManager.findFragmentById(R.id.taxi_home_container) as TaxiLandingFragment
    /**
     * mGoogleMap is nullable, so this is only called after open has waited for the screen to load.
     */
    private fun map() = landing().mGoogleMap!!
    private fun cars() = view<RecyclerView>(R.id.cars_list)
    /**
     * last gives the newest TpfareCalculator request or null; locking on the instance keeps the
     * read from overlapping with requests being recorded.
     */
    private fun fareRequest() = synchronized(TaxiBackend.instance) { TaxiBackend.instance.last("TpfareCalculator") }
    /**
     * Counting every fare request lets a test wait for a new one by comparing with a count taken
     * before the action.
     */
    private fun fareCount() = synchronized(TaxiBackend.instance) { TaxiBackend.instance.received.count { it.operation == "TpfareCalculator" } }

    /**
     * before runs ahead of the launch so a test can change prefs or backend data that the first
     * screen reads; the wait needs exactly three rows, the Mini, Sedan and SUV types.
     */
    private fun open(before: () -> Unit = {}) {
        activity = TaxiSession.launch(before).get()
        TaxiSession.waitFor("the pickup and the cars") { text(R.id.show_addr_text_view).isNotEmpty() && cars().childCount == 3 }
    }

    /** Taps [field], checks the search it opens and answers it with [address] at [at]. */
    private fun search(field: Int, addressType: String, address: String, at: LatLng) {
        // Clicking the field must start LocationSearchActivity for a result, with the addressType
        // matching the field in its extra_data bundle.
        view<View>(field).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, started.intent.component?.className)
        assertEquals(addressType, started.intent.getBundleExtra("extra_data")?.getString("addressType"))
        // Builds the extras LocationSearchActivity returns, with the coordinates as strings, as
        // LocationSearchTest checks.
        val result = Intent().putExtra("SearchAddress", address)
            .putExtra("LATITUDE_SEARCH", at.latitude.toString()).putExtra("LONGITUDE_SEARCH", at.longitude.toString())
        // receiveResult hands the result to the activity as if the search had finished, and idling
        // then lets the landing react before the test asserts.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        TaxiSession.idle()
    }

    private fun dropOffAtLalbagh() {
        search(R.id.show_drop_off, "drop", lalbaghAddress, lalbagh)
        TaxiSession.waitFor("the route and the fare") {
            // The drop-off counts as handled once a polyline exists, the notes layout is shown and
            // at least one car row shows a price starting with $.
            map().polylines.isNotEmpty() && view<View>(R.id.notes_layout).visibility == View.VISIBLE && carTexts().any { it.startsWith("$") }
        }
    }

    private fun carTexts() = TaxiSession.texts(cars())

    private fun click(id: Int) {
        // Moves the main looper's clock on by one second before each click, so consecutive clicks
        // in a test are a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(id).performClick()
        TaxiSession.idle()
    }

    /**
     * Collects the texts of the latest alert dialog's custom view, if it has one, followed by its
     * message when that isn't blank, so a test can find a text whichever way the dialog shows it;
     * callers wait for a dialog first.
     */
    private fun dialogTexts() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).run {
        (view?.let(TaxiSession::texts) ?: emptyList()) + listOf(message.toString()).filter { it.isNotBlank() }
    }

    @Test
    fun aSearchedPickupMovesThePinAndAsksNoFareWithoutADropOff() {
        open()
        // Searching only a pickup moves the address, a marker and the camera to Cubbon Park, and
        // with no drop-off there must be no fare request.
        search(R.id.show_addr_text_view, "pickup", "Kasturba Rd, Bengaluru, Karnataka 560001, India", cubbonPark)
        assertEquals("Kasturba Rd, Bengaluru, Karnataka 560001, India", text(R.id.show_addr_text_view))
        assertTrue(map().markers.any { it.position == cubbonPark })
        assertEquals(cubbonPark, map().cameraPosition.target)
        assertNull(fareRequest())
    }

    @Test
    fun aSearchedDropOffDrawsTheRouteAndShowsTheFare() {
        open()
        dropOffAtLalbagh()
        assertEquals(lalbaghAddress, text(R.id.drop_off_address))
        // single() requires exactly one polyline, so a second route drawing fails here; more than
        // two points is expected because two or fewer draw nothing, as twoPointsOrFewerDrawNoRoute
        // shows.
        val points = map().polylines.single().points
        assertTrue(points.size > 2)
        assertEquals(here, points.first())
        assertEquals(lalbagh, points.last())
        assertEquals(listOf(here, lalbagh), listOf(landing().source!!.position, landing().destination!!.position))
        // Idling again lets the camera finish fitting both ends; the expected target is the centre
        // of the bounds around here and Lalbagh.
        TaxiSession.idle()
        assertEquals(LatLngBounds.Builder().include(here).include(lalbagh).build().center, map().cameraPosition.target)

        val request = fareRequest()!!
        // The fare request carries both ends as doubles, pickup first.
        assertEquals(listOf(here.latitude, here.longitude, lalbagh.latitude, lalbagh.longitude),
            listOf("pick_latitude", "pick_longitude", "drop_latitude", "drop_longitude").map { request.getDouble(it) })
        // These exact strings follow from the backend's fare answer for the trip from here to
        // Lalbagh; prices keep one decimal, as $12.34 shown as $12.3 in LandingTest also shows.
        assertEquals("Time : 8 Mins", text(R.id.fare_estimate))
        assertEquals("Distance 3.6 km", text(R.id.add_notes))
        assertEquals(listOf("Mini", "$105.7", "Sedan", "$150.6", "SUV", "$212.8"), carTexts())
    }

    @Test
    fun aFareOutsideTheCityHidesTheBookingAndShowsTheMessage() {
        open()
        // A pickup in New Delhi, outside the served city, makes the fare answer a message in a
        // dialog, and both the car panel and the booking buttons are hidden.
        search(R.id.show_addr_text_view, "pickup", "Connaught Place, New Delhi", LatLng(28.6315, 77.2167))
        search(R.id.show_drop_off, "drop", lalbaghAddress, lalbagh)
        TaxiSession.waitFor("the fare answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(dialogTexts().contains("Not available in your city"))
        assertEquals(View.GONE, view<View>(R.id.rl_car).visibility)
        assertEquals(View.GONE, view<View>(R.id.lnr_out_book_now_later).visibility)
    }

    @Test
    fun anExpiredSessionOffersTheLogout() {
        // Saving a session token the backend doesn't accept before launch makes the fare request
        // come back with the session-expired message.
        open { PrefsHelper(TaxiSession.app()).savePref(TaxiConstant.SESSION_TOKEN, "expired") }
        search(R.id.show_drop_off, "drop", lalbaghAddress, lalbagh)
        TaxiSession.waitFor("the fare answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(dialogTexts().contains("Your session has expired. Please log in again."))
    }

    @Test
    fun tappingACarStoresItsTypeAndRecalculatesTheFare() {
        open()
        dropOffAtLalbagh()
        val before = fareCount()
        // Row 1 is Sedan, whose vehicle_type_city_id 12 both the fragment and the next fare
        // request must carry.
        cars().getChildAt(1).findViewById<View>(R.id.car_layout).performClick()
        TaxiSession.waitFor("the new fare") { fareCount() > before }
        assertEquals("12", landing().typeCityID)
        assertEquals("12", fareRequest()!!.getString("vehicle_type_city_id"))
        // The chosen car's name reaches the prefs asynchronously, so the test waits for it instead
        // of reading it at once.
        TaxiSession.waitFor("the chosen car") { PrefsHelper(activity).getPref(TaxiConstant.SELECTED_CAR_NAME, "") == "Sedan" }

        // a pickup in a city with one car type: the list is shorter than the chosen row's position
        val mysuru = TaxiBackend.City("2", "Mysuru", 12.2958, 76.6394, 30.0)
        // The city and its single Mini type are added under the lock so the backend never holds
        // the car type without its city.
        synchronized(TaxiBackend.instance) {
            TaxiBackend.instance.cities += mysuru
            TaxiBackend.instance.carTypes += TaxiBackend.CarType("21", "1", "Mini", "Compact hatchbacks", 40.0, 10.0, 1.0, 50.0, 20.0, 4, mysuru)
        }
        // Moving the pickup to Mysuru reloads the list to one row while Sedan at position 1 is
        // still the stored choice; the tap and the long press on row 0 must then use that row's
        // own type 21 and the Mysuru Mini's cancellation charge.
        search(R.id.show_addr_text_view, "pickup", "Mysore Palace, Mysuru", LatLng(12.3052, 76.6552))
        TaxiSession.waitFor("the Mysuru car") { carTexts().firstOrNull() == "Mini" && cars().childCount == 1 }
        val fares = fareCount()
        cars().getChildAt(0).findViewById<View>(R.id.car_layout).performClick()
        TaxiSession.waitFor("its fare") { fareCount() > fares }
        assertEquals("21", fareRequest()!!.getString("vehicle_type_city_id"))
        cars().getChildAt(0).findViewById<View>(R.id.car_layout).performLongClick()
        TaxiSession.idle()
        assertTrue(dialogTexts().contains("Cancellation Charges: $20.00"))
    }

    @Test
    fun aLongPressShowsTheCarDetails() {
        open { TaxiBackend.instance.drivers.clear() } // else the nearest driver's distance may replace the trip's
        dropOffAtLalbagh()
        cars().getChildAt(0).findViewById<View>(R.id.car_layout).performLongClick()
        TaxiSession.idle()
        // The dialog lists label and value pairs for the first car, Mini; the leading space before
        // Base Rate is part of the expected text.
        assertEquals(listOf("Distance", "3.6 km", "Estimated Rate", "$105.7", "Maximum capacity", "4ppl",
            "Cancellation Charges: $25.00", " Base Rate: $50.00", "Price Per Minute: $1.50"), dialogTexts())
    }

    @Test
    fun aPromoCodeIsCheckedAndShown() {
        open()
        // Opening the panel first makes the promo field and its apply and back buttons reachable.
        click(R.id.promocedelayout)
        assertEquals(View.VISIBLE, view<View>(R.id.rlt_promocode_panel).visibility)
        // A blank code is refused on the device: a toast, focus back in the field and no
        // Tpcheckpromo request.
        click(R.id.btn_promocode_apply)
        assertEquals("Promo field can't be left blank.", ShadowToast.getTextOfLatestToast())
        assertTrue(view<EditText>(R.id.edt_promocode).hasFocus())
        assertNull(TaxiBackend.instance.last("Tpcheckpromo"))

        // An unknown code does reach the backend, and its refusal comes back as a dialog.
        view<EditText>(R.id.edt_promocode).setText("NOPE")
        click(R.id.btn_promocode_apply)
        TaxiSession.waitFor("the promo answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(dialogTexts().contains("This promo code is not valid."))

        // A valid code typed in lower case is shown upper-cased, with a toast, and applying it
        // closes the panel.
        view<EditText>(R.id.edt_promocode).setText("welcome10")
        click(R.id.btn_promocode_apply)
        TaxiSession.waitFor("the promo") { text(R.id.txt_promo_number) == "WELCOME10" }
        assertEquals("Promo code applied.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view<View>(R.id.rlt_promocode_panel).visibility)

        // Reopening the panel and pressing back hides it again without applying anything.
        click(R.id.promocedelayout)
        click(R.id.btn_promocode_back)
        assertEquals(View.GONE, view<View>(R.id.rlt_promocode_panel).visibility)
    }


    @Test
    fun twoPointsOrFewerDrawNoRoute() {
        open()
        // Feeding the observer only the two end points must leave the map without a polyline.
        DrawRouteObserver(landing(), here, lalbagh).onChanged(listOf(here, lalbagh))
        TaxiSession.idle()
        assertTrue(map().polylines.isEmpty())
    }

    @Test
    fun tripTimesReadAsMinutesOrHoursAndMinutes() {
        // 45 minutes stays 45, while 75 becomes 1:15 and 120 becomes 2:00, with the minutes padded
        // to two digits.
        assertEquals(listOf("45", "1:15", "2:00"), listOf(45, 75, 120).map(TaxiCommonMethod::getHoursMinutesFromMinutes))
    }
}
