/*
 * Runs LocationSearchActivity against a GoogleServer started for each test instance, whose base
 * URL reaches the screen through the core.google.api system property. The tests check that a typed
 * query lists suggestions and a picked one returns its address and coordinates, that back cancels,
 * and how PlaceDetailsJSONParser reads a place's location. @After stops the server and clears the
 * property so later tests don't keep pointing at it.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.kotlin.mNative.taxi.home.model.PlaceDetailsJSONParser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.google.GoogleServer

@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {

    private val google = GoogleServer().apply { start() }

    @After
    fun stop() {
        google.stop()
        System.clearProperty("core.google.api")
    }

    /** Opens the search as the landing's drop-off field does. */
    private fun open(): LocationSearchActivity {
        // Set before the activity is built so the screen's Google requests go to this test's
        // server.
        System.setProperty("core.google.api", google.baseUrl)
        TaxiSession.signIn()
        // chooser becomes the field's hint and addressType drop marks the drop-off search, as the
        // landing's drop-off field sends them.
        val extra = TaxiSession.extraData().apply { putString("chooser", "Drop location"); putString("addressType", "drop") }
        val intent = Intent(TaxiSession.app(), LocationSearchActivity::class.java).putExtra("extra_data", extra)
        return Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
    }

    /** Lets the IO thread answer and the main looper deliver, until [done] or 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Polls every 20 ms, idling the main looper each time, and simply returns after 10 s,
        // leaving the caller's assertion to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            TaxiSession.idle()
        }
    }

    @Test
    fun aPickedSuggestionReturnsItsAddressAndCoordinates() {
        val activity = open()
        val field = activity.findViewById<EditText>(R.id.search_address)
        val list = activity.findViewById<LinearLayout>(R.id.address_list)
        assertEquals("Drop location", field.hint)
        // Typing starts the suggestion lookup; the list fills only after the server answers and
        // the main looper delivers it.
        field.setText("lalbagh")
        waitFor { list.childCount > 0 }
        val address = "Lalbagh Botanical Garden, Mavalli, Bengaluru, Karnataka 560004, India"
        assertEquals(listOf(address), TaxiSession.texts(list))
        list.getChildAt(0).performClick()
        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(address, result.resultIntent.getStringExtra("SearchAddress"))
        // Coordinates come back as strings, the form the landing reads from LATITUDE_SEARCH and
        // LONGITUDE_SEARCH.
        assertEquals("12.9507", result.resultIntent.getStringExtra("LATITUDE_SEARCH"))
        assertEquals("77.5848", result.resultIntent.getStringExtra("LONGITUDE_SEARCH"))
    }

    @Test
    fun backReturnsCanceled() {
        val activity = open()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun parserReadsTheResultsLocationAndGivesZeroWithoutIt() {
        val found = JSONObject("""{"result":{"geometry":{"location":{"lat":12.9763,"lng":77.5929}}},"status":"OK"}""")
        // Values come back as strings of the parsed doubles, so a whole 13 becomes 13.0, and a
        // reply without a result gives one map of 0.0 for both instead of an empty list.
        assertEquals(listOf(hashMapOf("lat" to "12.9763", "lng" to "77.5929")), PlaceDetailsJSONParser().parse(found))
        val whole = JSONObject("""{"result":{"geometry":{"location":{"lat":13,"lng":77.5929}}},"status":"OK"}""")
        assertEquals(listOf(hashMapOf("lat" to "13.0", "lng" to "77.5929")), PlaceDetailsJSONParser().parse(whole))
        val missing = JSONObject("""{"status":"NOT_FOUND"}""")
        assertEquals(listOf(hashMapOf("lat" to "0.0", "lng" to "0.0")), PlaceDetailsJSONParser().parse(missing))
    }
}
