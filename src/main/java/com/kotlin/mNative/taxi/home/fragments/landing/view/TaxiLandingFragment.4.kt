package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.generalSetting
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import java.util.ArrayList
import java.util.Arrays
import javax.inject.Inject

/**
 * Fragment that handles the customer landing screen for taxi.
 * Shows a Google map and receives updates through PubNub.
 *
 */
class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick {
    @Inject
    lateinit var viewModel: TaxiLandingViewModel
    internal var binding: TaxiLandingFragmentBinding? = null

    private var mGoogleMap: GoogleMap? = null
    private var pubnub: PubNub? = null

    private var instantPickup = false

    /**
     * One-shot flags that tell backgroundTask which address the next location result fills.
     */
    private var goForPickUp = false
    private var goForDropOff = false
    private var visibility = false
    private var availableCarMarker: Marker? = null
    internal var markerList: List<Marker>? = ArrayList()

    // Selected Car params
    private var baseFareType = ""
    internal var typeCityID = ""
    private var typeID = ""
    private var mPICKUP_ADDRESS: String? = ""
    private var mDROPOFF_ADDRESS: String? = ""
    private var to_longitude = "0.0"
    private var to_latitude = "0.0"
    private var from_longitude = "0.0"
    private var from_latitude = "0.0"
    private var selectedCarPrice: String? = null
    private var tcID: String? = null
    private var base_fare_type: String? = null
    private var normal_image: String? = null
    private var carPrice: String? = null
    private var selectedCarImage: String? = null

    internal var mHelper: PrefsHelper? = null

    private var mMessageReceiver: BroadcastReceiver? = null
    private var mMessageFilter: IntentFilter? = null

    private fun initPubNub() {
        try {
            val pubnubConfig = PNConfiguration().apply {
                subscribeKey = taxiSettingPageResponse()?.generalSetting("subscribeKey", "YOUR_PUBNUB_SUBSCRIBE_KEY")
                publishKey = taxiSettingPageResponse()?.generalSetting("publishKey", "YOUR_PUBNUB_PUBLISH_KEY")
                uuid = context?.getDeviceId()
            }
            // If building the configuration or the client throws, pubnub stays null and every
            // later pubnub?. call does nothing.
            pubnub = PubNub(pubnubConfig)
        } catch (e: Exception) {
        }
    }

    /**
     * Method to build the pick and drop marker icon
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int): BitmapDescriptor {
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.taxi_ic_pin)
        background!!.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorDrawableResourceId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // The bitmap takes the pin's size. The icon is drawn from the top-left at its own size, so
        // any part outside the pin is cut off.
        val bitmap = Bitmap.createBitmap(background.intrinsicWidth, background!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The pin goes down first so that the icon is painted over it.
        background.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }

    internal fun backgroundTask(flag: Int, lattitude: Double, longittude: Double,locationAddress:String?) {
        // This runs before the new address is stored, so its fare check sees the drop-off address
        // from before this call.
        startPublishingWithTimer(typeCityID, typeID, baseFareType, selectedCarImage, selectedCarPrice)

       // Each flag is used once and then cleared. If both are set, only pickup is handled on this
       // call and drop-off waits for a later one.
       if(goForPickUp){
           binding?.currentAddress = locationAddress
           mPICKUP_ADDRESS = locationAddress
           from_latitude = lattitude.toString()
           from_longitude = longittude.toString()
           goForPickUp = false
           instantPickup = false
        } else if (goForDropOff){
           binding?.dropAddress = locationAddress
            mDROPOFF_ADDRESS = locationAddress
           to_latitude = lattitude.toString()
           to_longitude = longittude.toString()
           goForDropOff = false
        }

        // The route is drawn only for drop-off calls, using whatever pickup and drop-off
        // coordinates are stored at that point.
        if (flag == TaxiConstant.FLAG_DROP_CALL) {
            val from = LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue())
            val to = LatLng(to_latitude.getDoubleValue(),
                    to_longitude.getDoubleValue())
            drawRoute(from, to)
        }
    }

    /**
     * Method to start publishing and
     * retrieve the available cabs
     * @param tcID
     * @param tId
     * @param base_fare_type
     * @param normal_image
     * @param carPrice
     */
    fun startPublishingWithTimer(tcID: String?, tId: String?, base_fare_type: String?, normal_image: String?, carPrice: String?) {
        // For a null argument, the value stored earlier is kept.
        tcID?.let {
            this.tcID = it
        }
        base_fare_type?.let {
            this.base_fare_type = it
        }
        // Kotlin's toString on a null gives the text "null", while selectedCarImage below stores
        // null itself.
        this.normal_image = normal_image.toString()
        this.carPrice = carPrice.toString()
        tcID?.let {
            this.typeCityID = it
        }
        tId?.let {
            this.typeID = it
        }
        base_fare_type?.let {
            this.baseFareType = it
        }
        this.selectedCarImage = normal_image
        this.selectedCarPrice = carPrice

        // The fare is calculated only once a drop-off address is set. A null address also passes
        // this check, since null is not equal to "".
        if (mDROPOFF_ADDRESS != "") {
            tId?.let {
                this.typeID = it
            }

            calculateFare(false)

        }
    }

 private fun drawRoute(pickupLocation: LatLng,dropLocation: LatLng){
    // Observing with viewLifecycleOwner drops the observer when the view is destroyed. This needs
    // the view to exist when the call is made.
    viewModel.loadPolyline(pickupLocation,dropLocation).observe(viewLifecycleOwner,
            DrawRouteObserver(this,pickupLocation,dropLocation))
 }


    /**
     * Subscribe pubnub to the channel.
     *
     * @param pubnubChannel channel to subscribe to.
     */
    private fun subscribePubnub(pubnubChannel: String?) {
        try {
            pubnub?.addListener(SubscribePubnubCallback(this))

            pubnub?.subscribe()?.channels(Arrays.asList(pubnubChannel))?.withPresence()?.execute()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        // True only between onResume and onPause.
        visibility = true

        // Paired with the unregister in onPause. Unregistering a receiver that was never
        // registered throws.
        lifecycleActivity?.registerReceiver(mMessageReceiver, mMessageFilter)
        subscribePubnub(mHelper?.getPref(TaxiConstant.PUBNUB_CHANNEL_TYPE, ""))
    }

    internal fun removeMarker(){
        // Remove marker if already exist
        if (mGoogleMap != null && availableCarMarker != null) {
            if (availableCarMarker != null) {
                availableCarMarker?.remove()
            }
        }

        // The markers come off the map, but the list still holds them.
        if (mGoogleMap != null && markerList != null && markerList!!.size != 0) {
            for (i in markerList!!.indices) {
                if(markerList!=null){
                    val mMarker = markerList!![i]
                    mMarker?.remove()
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // These preference flags are reset each time the screen stops.
        mHelper?.savePref("taxi_view", "0")
        mHelper?.savePref("restaurant_market", "0")
    }

    override fun onPause() {
        super.onPause()

        visibility = false
        requireActivity().unregisterReceiver(mMessageReceiver)

        try {
            pubnub?.unsubscribeAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        visibility = false
    }
}
