/*
 * Checks the landing screen's first load under Robolectric: the map centring on the device
 * location with the pickup address filled, the car list and one marker per driver from the
 * dispatcher answer, the denied location permission closing the screen, how car fares or a message
 * fill the list, and polyline decoding. launchWithCars waits until three car rows are drawn before
 * a test looks at the screen; tests that need an earlier state launch directly and wait for their
 * own condition.
 */
package com.kotlin.mNative.taxi

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.TaxiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.taxi.TaxiBackend

@RunWith(RobolectricTestRunner::class)
class LandingTest {

    /**
     * The address the pickup field is expected to show for TaxiSession's launch location.
     */
    private val mgRoad = "Mahatma Gandhi Rd, Bengaluru, Karnataka 560001, India"

    private fun landing(activity: TaxiHomeActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.taxi_home_container) as TaxiLandingFragment

    private fun carTexts(activity: TaxiHomeActivity) = TaxiSession.texts(activity.findViewById<RecyclerView>(R.id.cars_list))

    private fun launchWithCars(before: () -> Unit = {}): TaxiHomeActivity {
        val activity = TaxiSession.launch(before).get()
        TaxiSession.waitFor("the car list") { activity.findViewById<RecyclerView>(R.id.cars_list).childCount == 3 }
        return activity
    }

    @Test
    fun theLocationCentresTheMapAndFillsThePickupAddress() {
        // Launches without waiting for the cars, since this test waits only for the address.
        val activity = TaxiSession.launch().get()
        val address = activity.findViewById<TextView>(R.id.show_addr_text_view)
        TaxiSession.waitFor("the pickup address") { address.text.toString() == mgRoad }
        val map = landing(activity).mGoogleMap!!
        val here = LatLng(TaxiSession.location.latitude, TaxiSession.location.longitude)
        assertEquals(here, map.cameraPosition.target)
        assertTrue(map.markers.any { it.position == here })
        // A non-null mapStyle means the screen applied its own map style.
        assertNotNull(map.mapStyle)
        assertEquals("Home", activity.findViewById<TextView>(R.id.taxi_home_header_title).text.toString())
    }

    @Test
    fun theDispatcherAnswerShowsTheCarsAndOneMarkerPerDriver() {
        val activity = launchWithCars()
        assertTrue(carTexts(activity).containsAll(listOf("Mini", "Sedan", "SUV")))
        val fragment = landing(activity)
        // markerList reaches three once every driver has a marker, and the map's marker positions
        // must cover each driver's coordinates.
        TaxiSession.waitFor("the driver markers") { fragment.markerList.size == 3 }
        val drivers = TaxiBackend.instance.drivers.map { LatLng(it.lat, it.lng) }
        assertTrue(fragment.mGoogleMap!!.markers.map { it.position }.containsAll(drivers))
        assertEquals("Select pickup point", activity.findViewById<TextView>(R.id.driver_found).text.toString())
    }

    @Test
    fun anEmptyDriverListShowsNoDriverAvailable() {
        // Drivers are cleared before launch; the extra idle lets any pending driver update run
        // before the label is read.
        val activity = launchWithCars { TaxiBackend.instance.drivers.clear() }
        TaxiSession.idle()
        assertEquals("No driver available", activity.findViewById<TextView>(R.id.driver_found).text.toString())
        assertTrue(landing(activity).markerList.isEmpty())
    }

    @Test
    fun aDeniedLocationPermissionClosesTheScreen() {
        val activity = TaxiSession.launch {
            // With both location permissions denied, the activity must ask only for the fine one.
            shadowOf(TaxiSession.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Robolectric records the request but doesn't answer it, so the test delivers the denial
        // itself, which must finish the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        TaxiSession.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun carTypesShowTheirPricesOrTheMessage() {
        val activity = launchWithCars()
        val fragment = landing(activity)
        val list = activity.findViewById<RecyclerView>(R.id.cars_list)
        val empty = activity.findViewById<TextView>(R.id.empty_view)
        val cars = """[{"vehicle_type_id":"1","type_name":"Mini","total_amount":"12.34"},{"vehicle_type_id":"2","type_name":"Sedan","total_amount":"20"}]"""
        // With an empty message each car shows its name and a price, 12.34 as $12.3 and 20 as $20;
        // with a message the list empties even though cars are given, and with no cars the empty
        // view shows the message while the list is hidden.
        fragment.getCarDetailsAndSet(cars, "", 0)
        TaxiSession.idle()
        assertEquals(listOf("Mini", "$12.3", "Sedan", "$20"), carTexts(activity))

        fragment.getCarDetailsAndSet(cars, "Not available in your city", 0)
        TaxiSession.idle()
        assertEquals(0, list.childCount)

        fragment.getCarDetailsAndSet("[]", "No cars near you", 0)
        TaxiSession.idle()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No cars near you", empty.text.toString())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun decodePolyReadsGooglesEncoding() {
        // Compares decodePoly with a fixed encoded string and the three points it must give, in
        // order.
        assertEquals(listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95), LatLng(43.252, -126.453)),
            TaxiHelper.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@"))
    }
}
