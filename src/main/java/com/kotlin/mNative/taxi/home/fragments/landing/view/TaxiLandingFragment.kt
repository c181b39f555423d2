package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.CarWithPriceBinding
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.fragments.landing.adapter.CarsDetailAdapter
import com.kotlin.mNative.taxi.home.fragments.landing.di.DaggerTaxiLandingFragmentComponent
import com.kotlin.mNative.taxi.home.fragments.landing.di.TaxiLandingFragmentModule
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.CarDetailPrice
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.pubnub.api.PubNub
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.permissionhelper.PermissionResult
import com.snappy.core.ui.extensions.coreComponent
import java.text.DecimalFormat
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject

class TaxiLandingFragment : TaxiBaseFragment(),
        OnMapReadyCallback,
        OnCarItemClick{

    private var TAG = TaxiLandingFragment::class.java!!.getSimpleName()
    private var binding: TaxiLandingFragmentBinding? = null
    var mGoogleMap: GoogleMap? = null
    internal var polyline: Polyline? = null
    var destination: Marker? = null
    var source: Marker? = null
    private lateinit var carWithPriceBinding: CarWithPriceBinding
    private var mMessageReceiver: BroadcastReceiver? = null
    private var mMessageFilter: IntentFilter? = null

    @Inject
    lateinit var viewModel: TaxiLandingViewModel

    lateinit var client: OkHttpClient

    private var markerList: List<Marker> = ArrayList()
    private var paymentType: String = ""
    private var isSetDropoffLocation: Boolean = false
    private var baseData: BaseData? = null
    private var baseFareType: String = ""
    private var mAdapter: CarsDetailAdapter? = null
    private var typeID: String = ""
    private var typeCityID: String = ""
    private var pubnub: PubNub? = null
    private var mHelper: PrefsHelper? = null
    private var mPICKUP_ADDRESS = ""
    private var mDROPOFF_ADDRESS = ""

    /**
     * Both start at 0.0, so until they are set the map centres on latitude 0, longitude 0.
     */
    internal var currentLatitude: Double = 0.toDouble()
    internal var currentLongitude: Double = 0.toDouble()
    private var to_longitude = "0.0"
    private var to_latitude = "0.0"
    private var from_longitude = "0.0"
    private var from_latitude = "0.0"
    private var formattedAddress = ""
    private val notesForDriver: String = ""
    private var driverDis: String = ""
    private var promoCodeId: String = ""
    var selectedCarName: String? = null
    var selectedHoverCarImage: String? = null
    internal var rqTp: String = ""
    private var mCarsListPrice: List<CarDetailPrice>? = null
    private var carDetails: CarDetail? = null
    private var mCarsList: List<CarDetail> = ArrayList()
    private var carNumber:String = ""
    private var carType:String = ""
    private var selectedCarPrice: String = ""
    private var toll_amount: String = ""
    private var toll_road_name: String = ""
    private var toll_name: String = ""
    private var estimatedTime: String = ""
    private var estimatedFare: String = ""
    private var estimatedDistance: String = ""
    private var goForDropOff: Boolean = false
    private var goForPickUp: Boolean = false
    internal var instantPickup: Boolean = false
    private var bookingType: Int = 0
    private var paymentDetails: List<ListData?> = ArrayList()
    private var savedCardOption: List<ListData?> = ArrayList()
    private var defaultPaymentDetails: ListData? = null
    private var selectedCarImage: String? = null
    private var value: String? = null
    private var defaultCard: String = ""
    private var autoPayment: String = ""

    // Map fragment from the layout, or null when the child is missing or of another type
    private val mapInstance: SupportMapFragment? by lazy {
        childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
    }

    private var availableCarMarker: Marker? = null
    private var currentLocationMarker: Marker? = null

    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var visibility: Boolean = false
    private var tcID = ""
    private var tId = ""
    private var base_fare_type = ""
    private var normal_image = ""
    private var carPrice = ""
    /**
     * Keeps at most two decimals and drops trailing zeros, so 3.14159 becomes "3.14" and 2.0
     * becomes "2".
     */
    private val df2 = DecimalFormat("#.##")
    private var paymentOption: List<ListData?> = ArrayList()
    private var finalPaymentList: List<ListData?> = ArrayList()

    /**
     * Clears markers and lines left from any earlier map, then waits for the location permission.
     * The camera target is read from currentLatitude/currentLongitude now, while the pin below
     * reads them again when the grant arrives, so the two can differ if the fields change in
     * between.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        mGoogleMap?.clear()
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        val latLng = LatLng(currentLatitude, currentLongitude)
        // Camera, pin, style and the publish all depend on the grant. On denial or permanent
        // denial nothing runs, and the map keeps its default view.
        askCompactPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionResult() {

            override fun permissionGranted() {
                // The built-in location layer and button stay off; the custom pin added below
                // marks the position instead.
                googleMap?.setMyLocationEnabled(false)
                googleMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, TaxiConstant.ZOOM_MAP))
                // An anchor of (0.5, 0.5) puts the icon's centre, not its bottom edge, on the
                // coordinate.
                currentLocationMarker = mGoogleMap?.addMarker(MarkerOptions().position(LatLng(currentLatitude,
                        currentLongitude)).anchor(0.5f, 0.5f)
                        .icon(bitmapDescriptorFromVector(context,
                                R.drawable.taxi_ic_pin)))
                // If the style resource cannot be found, the exception is swallowed and the map
                // keeps its default look.
                try {
                    googleMap?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    lifecycleActivity!!, R.raw.style_json))
                } catch (e: Resources.NotFoundException) {
                }

                // Request built with rq_tp "3", carrying the user id, current coordinates,
                // typeCityID and the channel type from preferences.
                val message2 = JSONObject()
                try {
                    message2.put("rq_tp", "3")
                    message2.put("usr_id", mHelper?.getPref(TaxiConstant.USER_ID, ""))
                    message2.put("lt", currentLatitude)
                    message2.put("lg", currentLongitude)
                    message2.put("tp", typeCityID)
                    message2.put("chn", mHelper?.getPref(TaxiConstant.PUBNUB_CHANNEL_TYPE, ""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Published only when mHelper is present and returns a non-null server channel.
                mHelper?.getPref(TaxiConstant.PUBNUB_SERVER_CHANNEL, "")?.let { pubNubPublish(it, message2) }

            }

            override fun permissionDenied() {

            }

            override fun permissionForeverDenied() {}
        })
    }

    /**
     * Injection runs once super.onAttach has finished, so viewModel can be used from attach onward
     * and not before.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerTaxiLandingFragmentComponent.builder()
                .coreComponent(coreComponent())
                .taxiLandingFragmentModule(TaxiLandingFragmentModule(this))
                .build().inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TaxiLandingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
