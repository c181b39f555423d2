/*
 * Runs the customer landing screen of the taxi booking flow. It shows a Google map with a pickup
 * pin and nearby drivers, collects pickup and drop-off points from a search screen, and fetches a
 * fare estimate and a car-type list. It also resolves a payment method, then sends a ride request
 * or opens later booking. Coordinates, addresses, the chosen car type and the payment choice live
 * in shared fields that these steps fill in turn. Server replies come back through view-model
 * LiveData observers registered in onViewCreated. PubNub publishes and receives driver data, using
 * a client built in onPageResponseUpdated and subscribed in onResume.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.amazonaws.amplify.generated.graphql.TpSendRequestQuery
import com.amazonaws.amplify.generated.graphql.TpcancelRequestBeforeQuery
import com.amazonaws.amplify.generated.graphql.TpcheckpromoQuery
import com.amazonaws.amplify.generated.graphql.TpfareCalculatorQuery
import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.generalSetting
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.CarWithPriceBinding
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.CommonPaymentOptionResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.Credentials
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.SavedCardResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import com.kotlin.mNative.taxi.home.fragments.landing.adapter.CarsDetailAdapter
import com.kotlin.mNative.taxi.home.fragments.landing.di.DaggerTaxiLandingFragmentComponent
import com.kotlin.mNative.taxi.home.fragments.landing.di.TaxiLandingFragmentModule
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.CarDetailPrice
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiConstant.APP_LANGUAGE
import com.kotlin.mNative.taxi.home.model.TaxiConstant.DEVICE_TOKEN
import com.kotlin.mNative.taxi.home.model.TaxiConstant.DEVICE_TYPE
import com.kotlin.mNative.taxi.home.model.TaxiConstant.PUBNUB_CHANNEL_TYPE
import com.kotlin.mNative.taxi.home.model.TaxiConstant.PUBNUB_SERVER_CHANNEL
import com.kotlin.mNative.taxi.home.model.TaxiConstant.RESPONSE_DATA
import com.kotlin.mNative.taxi.home.model.TaxiConstant.RESPONSE_MSG
import com.kotlin.mNative.taxi.home.model.TaxiConstant.RESPONSE_STATUS
import com.kotlin.mNative.taxi.home.model.TaxiConstant.SELECTED_CAR_NAME
import com.kotlin.mNative.taxi.home.model.TaxiConstant.SELECTED_HOVER_CAR_IMAGE
import com.kotlin.mNative.taxi.home.model.TaxiConstant.SESSION_TOKEN
import com.kotlin.mNative.taxi.home.model.TaxiConstant.TAXI_APPID
import com.kotlin.mNative.taxi.home.model.TaxiConstant.USER_ID
import com.kotlin.mNative.taxi.home.model.TaxiConstant.VEHICLE_MESSAGE
import com.kotlin.mNative.taxi.home.model.TaxiConstant.units
import com.kotlin.mNative.taxi.home.model.TaxiIconStyle
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.Singleton
import com.kotlin.mNative.taxi.util.TaxiCommonMethod
import com.kotlin.mNative.taxi.util.TaxiHelper
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.snappy.core.activity.CoreAppyLayoutType
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.convertAnyDataToJSONObject
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.doubleValue
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import com.snappy.core.extensions.getIntValue
import com.snappy.core.extensions.hideSoftKeyBoard
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.showConsentDialog
import com.snappy.core.extensions.toGson
import com.snappy.core.extensions.toJSONObject
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.globalmodel.language
import com.snappy.core.permissionhelper.PermissionResult
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.showToastS
import com.snappy.core.utils.AlertDialogListener
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that handles the customer landing screen for taxi.
 * Shows a Google map and receives updates through PubNub.
 *
 */
@Suppress("DEPRECATION", "UNREACHABLE_CODE")
class TaxiLandingFragment : TaxiBaseFragment(),
        OnMapReadyCallback,
        OnCarItemClick{

    /**
     * Log tag used by the car-list and driver parsing methods below.
     */
    var TAG = TaxiLandingFragment::class.java.simpleName
    /**
     * Set in onCreateView. Every access goes through ?., so a call that runs before inflation, or
     * after the view is gone, changes nothing on screen.
     */
    var binding: TaxiLandingFragmentBinding? = null
    /**
     * Assigned only in onMapReady. Until the async map callback fires, every camera and marker
     * call below is skipped through the safe call.
     */
    var mGoogleMap: GoogleMap? = null
    internal var polyline: Polyline? = null
    var destination: Marker? = null
    var source: Marker? = null
    private var carWithPriceBinding: CarWithPriceBinding? = null
    /**
     * Created in onViewCreated, registered in onResume and unregistered in onPause. onViewCreated
     * runs before the first onResume, so the receiver exists when it is registered.
     */
    private var mMessageReceiver: BroadcastReceiver? = null
    /**
     * Matches only the TaxiConstant.LOCATION_UPDATE action, added in onViewCreated.
     */
    private var mMessageFilter: IntentFilter? = null

    /**
     * Filled by the Dagger component in onAttach. Because it is lateinit, touching it before
     * onAttach throws UninitializedPropertyAccessException, so every observer is set up later, in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModel: TaxiLandingViewModel

    lateinit var client: OkHttpClient

    /**
     * Driver markers that removeMarker takes off the map before a new driver list is drawn.
     * onViewCreated replaces the list with a new empty one.
     */
    var markerList: MutableList<Marker> = ArrayList()
    /**
     * An empty value means no payment method is chosen yet, and both booking buttons then open the
     * payment list instead of booking. commonPaymentCall sets it, and confirmCancel resets it to
     * empty.
     */
    private var paymentType: String = ""
    /**
     * Becomes true only when a drop-off search result arrives (request code 16). It gates both
     * booking buttons and decides whether a new pickup result recalculates the fare and route.
     */
    private var isSetDropoffLocation: Boolean = false
    /**
     * Core manifest read in init. setCarDetailWithPrice takes the header bar colours, font and
     * size from it.
     */
    private var baseData: BaseData? = null
    // Selected Car params
    private var baseFareType: String = ""
    /**
     * Stays null if the fragment has no activity when init runs, and every later updateList call
     * is then skipped.
     */
    private var mAdapter: CarsDetailAdapter? = null
    /**
     * Vehicle type id of the selected car. goForSendRequest and goForLaterBooking both refuse to
     * book while it or typeCityID is empty.
     */
    private var typeID: String = ""
    /**
     * Sent as "tp" in every nearby-driver publish and as vehicle_type_city_id in the fare query.
     * startPublishingWithTimer overwrites it only with a non-null argument.
     */
    var typeCityID: String = ""
    /**
     * Built by initPubNub. It stays null if building the configuration throws, and then publishing
     * and subscribing do nothing.
     */
    private var pubnub: PubNub? = null
    /**
     * Preference helper created at the start of onViewCreated. The observers and click handlers
     * read ids, tokens and channels through it.
     */
    var mHelper: PrefsHelper? = null
    /**
     * Pickup address text. It is filled by backgroundTask while goForPickUp is set, or by a pickup
     * search result, and sent as pick_address.
     */
    private var mPICKUP_ADDRESS: String? = ""
    /**
     * Drop-off address text. Once it is no longer the initial empty string,
     * startPublishingWithTimer recalculates the fare.
     */
    private var mDROPOFF_ADDRESS: String? = ""

    /**
     * Updated by the location broadcast and by pickup search results. publishLocation treats 0.0
     * in either coordinate as "position unknown" and publishes nothing.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    /**
     * Route end points are kept as strings because the search screen returns them as string
     * extras. They are turned back into numbers with getDoubleValue wherever a LatLng or query
     * needs them.
     */
    private var to_longitude: String? = "0.0"
    private var to_latitude: String? = "0.0"
    private var from_longitude: String? = "0.0"
    private var from_latitude: String? = "0.0"
    private var formattedAddress: String? = ""
    /**
     * Always empty. It is still sent as extra_notes and passed to RideLaterActivity as "notes".
     */
    private val notesForDriver: String = ""
    /**
     * Distance text such as "5.3 km", set from driver data and from the fare response.
     * showCarDetails shows "--" and the minimum fare while it is empty.
     */
    private var driverDis: String = ""
    /**
     * Id returned by a successful promo check. It is sent with the ride request.
     */
    private var promoCodeId: String = ""
    var selectedCarName: String? = null
    var selectedHoverCarImage: String? = null
    internal var rqTp: String = ""
    private var mCarsListPrice: List<CarDetailPrice>? = null
    private var carDetails: CarDetail? = null
    /**
     * getCarDetailsAndSet replaces this list on each call, so the adapter only sees new rows
     * through updateList.
     */
    private var mCarsList: ArrayList<CarDetail?>?= null
    private var carNumber:String = ""
    private var carType:String = ""
    /**
     * Price of the chosen car, set by startPublishingWithTimer or by updateSelectedCarPrice, and
     * sent with the ride request.
     */
    private var selectedCarPrice: String? = null
    /**
     * The three toll fields come from the "toll" object of a fare response. They keep their
     * previous values when a response has none.
     */
    private var toll_amount: String = ""
    private var toll_road_name: String = ""
    private var toll_name: String = ""
    /**
     * Minutes ("timet") from the last successful fare response. sendRideRequest converts it with
     * getIntValue.
     */
    private var estimatedTime: String = ""
    private var estimatedFare: String = ""
    /**
     * Distance formatted to at most one decimal, for example "5.3". It is sent as the request
     * distance.
     */
    private var estimatedDistance: String = ""
    /**
     * One-shot flags read by backgroundTask. The pickup flag is checked first and each is cleared
     * once used, so one location result fills at most one end of the trip.
     */
    private var goForDropOff: Boolean = false
    private var goForPickUp: Boolean = false
    /**
     * Set true for 3000 ms after a pickup search result. backgroundTask's pickup branch also
     * clears it.
     */
    internal var instantPickup: Boolean = false
    /**
     * Set to 1 for ride now and 2 for ride later before booking. The send-request observer uses it
     * on status 1 to choose between an alert and retainPrevLocation.
     */
    private var bookingType: Int = 0
    private var paymentDetails: List<ListData?> = ArrayList()
    /**
     * Saved cards from the last card response. It is rebuilt on every savedCardResponse call.
     */
    private var savedCardOption: MutableList<ListData>? = null
    private var defaultPaymentDetails: ListData? = null
    private var selectedCarImage: String? = null
    private var value: String? = null
    /**
     * Card id that savedCardResponse compares with each card's cardID to mark the default card.
     */
    private var defaultCard: String = ""
    /**
     * Holds "1", "2" or "0" as set by commonPaymentCall. sendRideRequest converts it with toInt
     * and RideLaterActivity receives it as an extra.
     */
    private var autoPayment: String = ""

    /**
     * The lookup is lazy so it runs only after the child fragment exists.
     */
    // Map fragment from the layout, or null when the child is missing or of another type
    private val mapInstance: SupportMapFragment? by lazy {
        childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
    }

    private var availableCarMarker: Marker? = null
    /**
     * Pickup pin on the map. A pickup result replaces it while no drop-off is set, and a drop-off
     * result removes it.
     */
    private var currentLocationMarker: Marker? = null

    /**
     * Last position handed to setMarkerOnMap.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * True from onViewCreated or onResume until onPause or onDestroy.
     */
    private var isScreenVisible: Boolean = false
    /**
     * tcID through carPrice are copies written by startPublishingWithTimer. Nulls keep the old id
     * values, while the image and price copies go through toString.
     */
    private var tcID = ""
    private var tId = ""
    private var base_fare_type = ""
    private var normal_image = ""
    private var carPrice = ""
    private val df2 = DecimalFormat("#.##")
    /**
     * Gateways from the common payment response, possibly with a cash entry added.
     * savedCardResponse appends them after the cards.
     */
    private var paymentOption: MutableList<ListData>? = null
    /**
     * Saved cards first, then gateways. savedCardResponse scans it for default entries.
     */
    private var finalPaymentList: MutableList<ListData>? = null

    /**
     * Runs through the getMapAsync wrapper in onViewCreated. It clears the map, then asks for fine
     * and coarse location. When granted, it centres on the current position, pins it, styles the
     * map and publishes an rq_tp "3" request for nearby drivers. When denied, nothing further
     * happens and the map keeps its default view.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        mGoogleMap?.clear()
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // The camera target is captured here, but the pin added in the grant callback reads the
        // fields again. A location broadcast that arrives between the two can leave the camera and
        // the pin at different points.
        val latLng = LatLng(currentLatitude, currentLongitude)
        askCompactPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionResult() {

            override fun permissionGranted() {
                googleMap?.setMyLocationEnabled(false)
                googleMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, TaxiConstant.ZOOM_MAP))
                currentLocationMarker = mGoogleMap?.addMarker(MarkerOptions().position(LatLng(currentLatitude,
                        currentLongitude)).anchor(0.5f, 0.5f)
                        .icon(bitmapDescriptorFromVector(context,
                                R.drawable.taxi_ic_pin)))
                // A missing style resource is swallowed, so the map simply keeps its default
                // style.
                try {
                    googleMap?.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    lifecycleActivity!!, R.raw.style_json))
                } catch (e: Resources.NotFoundException) {
                }

                // Same payload shape as the driversRequest publish in onViewCreated: request type
                // "3", user id, position, city-type id, and the user's channel pref as "chn".
                val nearbyDriversMessage = JSONObject()
                try {
                    nearbyDriversMessage.put("rq_tp", "3")
                    nearbyDriversMessage.put("usr_id", mHelper?.getPref(TaxiConstant.USER_ID, ""))
                    nearbyDriversMessage.put("lt", currentLatitude)
                    nearbyDriversMessage.put("lg", currentLongitude)
                    nearbyDriversMessage.put("tp", typeCityID)
                    nearbyDriversMessage.put("chn", mHelper?.getPref(TaxiConstant.PUBNUB_CHANNEL_TYPE, ""))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Published only when the server-channel pref is non-null. The reply is handled
                // outside this method.
                mHelper?.getPref(TaxiConstant.PUBNUB_SERVER_CHANNEL, "")?.let { pubNubPublish(it, nearbyDriversMessage) }

            }

            override fun permissionDenied() {

            }

            override fun permissionForeverDenied() {}
        })
    }

    /**
     * Injection has to happen here, before onViewCreated, because the observers there use
     * viewModel straight away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerTaxiLandingFragmentComponent.builder()
                .coreComponent(coreComponent())
                .taxiLandingFragmentModule(TaxiLandingFragmentModule(this))
                .build().inject(this)
    }


    /**
     * The binding is kept nullable so later code can guard each view access with ?.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TaxiLandingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }


    /**
     * The order matters: prefs and the adapter come first, then the LiveData observers, then the
     * page styling and PubNub client, then the async map, and finally the first location fetch.
     * Without the early prefs helper, the observers and click handlers would read no ids or
     * channels.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHelper = PrefsHelper(context)
        init()
        markerList = ArrayList()
        isScreenVisible = true

        mMessageFilter = IntentFilter()
        mMessageFilter?.addAction(TaxiConstant.LOCATION_UPDATE)

        // Only stores the broadcast coordinates, defaulting to 0.0 when extras are missing. It
        // does not move any marker or camera.
        mMessageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                currentLatitude = intent.getDoubleExtra("latitude", 0.0)
                currentLongitude = intent.getDoubleExtra("longitude", 0.0)
            }
        }
        // true shows the loading overlay and anything else hides it. bringToFront keeps the
        // overlay above the map and panels.
        viewModel.provideLoadingData().observe(viewLifecycleOwner, Observer {
            binding?.loadingView?.root?.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding?.loadingView?.root?.bringToFront()
        })
        // Shows or hides the "requesting" overlay that holds the cancel button.
        viewModel.provideRequestScreen().observe(viewLifecycleOwner, Observer {
            binding?.sendRequest?.root?.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding?.sendRequest?.root?.bringToFront()
        })
        // An empty fare reply shows the generic server alert. Any other reply goes to
        // setFareCalculatorData.
        viewModel.getFareCalculatorLiveDataObservable().observe(viewLifecycleOwner, Observer {
            when (it.toString().isNotEmpty()) {
                true -> setFareCalculatorData(it.toString())
                else -> showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        // A non-empty promo reply goes to promocodeResponse. An empty one shows the generic server
        // alert.
        viewModel.getCheckPromoCodeLiveDataObservable().observe(viewLifecycleOwner, Observer {

            when (!TextUtils.isEmpty(it)) {
                true -> promocodeResponse(it)
                else -> showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        viewModel.sendRequestLiveData().observe(viewLifecycleOwner, Observer {
            try {
                val jsonObject = JSONObject(it)
                // Dispatches on the integer status of the ride request reply. Status values other
                // than the five listed are ignored, and a missing status or field raises
                // JSONException, which shows the generic alert.
                when (jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)) {
                    1 -> {
                        val responseCode = jsonObject.getString(TaxiConstant.RESPONSE_CODE)
                        // On status 1, a later booking (bookingType 2) shows the server response
                        // code as a message. A ride-now booking calls retainPrevLocation on the
                        // view model instead.
                        if (bookingType == 2) {
                            showAlert(context, resources.getString(R.string.message), responseCode)
                        } else {
                            viewModel.retainPrevLocation()
                        }
                    }

                    // Status 5 turns processRequestLiveData on.
                    5 -> {

                        viewModel.processRequestLiveData.value = true
                    }
                    // Status 6 marks no driver found for the position and shows the server message
                    // and sub code.
                    6 -> {
                        viewModel.isDriverFoundForLatLon.value = false
                        showAlert(context, jsonObject.getString(TaxiConstant.RESPONSE_MSG), jsonObject.getString(TaxiConstant.RESPONSE_SUB_CODE))
                    }

                    // Status 3 marks cars unavailable and asks for drivers around the current
                    // camera target before showing the server message.
                    3 -> {

                        viewModel.provideCarAvailable.value = false
                        viewModel.getDrivers(mGoogleMap?.cameraPosition?.target?.latitude, mGoogleMap?.cameraPosition?.target?.longitude)
                        showAlert(
                            context,
                            jsonObject.getString(TaxiConstant.RESPONSE_MSG),
                            jsonObject.getString(TaxiConstant.RESPONSE_SUB_CODE)
                        )
                    }

                    2 -> {

                        showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                                taxiSettingPageResponse()?.language("something_wrong",
                                "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
                    }

                    // Status 0 looks up a localized text keyed by the reply's sub code, falling
                    // back to the raw server message.
                    0 -> {
                        showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                                taxiSettingPageResponse()?.language(jsonObject.getString(TaxiConstant.RESPONSE_SUB_CODE),
                                        jsonObject.getString(TaxiConstant.RESPONSE_MSG)))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        // Handles the cancel reply. The message is read before the status check, so a reply
        // without a message goes to the generic alert even when its status is 1.
        viewModel.cancelRequestLiveData().observe(viewLifecycleOwner, Observer {
            try {
                val jsonObject = JSONObject(it)
                val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
                val responseMsg = jsonObject.getString(TaxiConstant.RESPONSE_MSG)
                when (status) {
                    1 -> {
                        // A cancel accepted with status 1 turns processRequestLiveData off.
                        viewModel.processRequestLiveData.value = false
                    }

                    else -> {
                        showAlert(context, taxiSettingPageResponse()?.language("message", "Message"), responseMsg)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        // A status-3 answer asks for the drivers around a point: the dispatcher answers on our channel.
        viewModel.driversRequest.observe(viewLifecycleOwner, Observer {
            // Publishes to the server channel from the pref. The position comes from the latitude
            // and longitude of the emitted value, not from the current-location fields.
            pubNubPublish(mHelper?.getPref(PUBNUB_SERVER_CHANNEL, ""), JSONObject().put("rq_tp", "3")
                    .put("usr_id", mHelper?.getPref(USER_ID, "")).put("lt", it.latitude).put("lg", it.longitude)
                    .put("tp", typeCityID).put("chn", mHelper?.getPref(PUBNUB_CHANNEL_TYPE, "")))
        })
        view.setOnClickListener(OpenRideInfoClick(this))

        // A non-empty gateway list reply starts the payment chain:
        // getCommonPaymentOptionResoponse, then getSavedCards, then savedCardResponse.
        viewModel.getCommonPaymentFromLiveDataLiveDataObservable().observe(viewLifecycleOwner, Observer {
            when (!TextUtils.isEmpty(it)) {
                true -> getCommonPaymentOptionResoponse(it)
                else -> {
                    showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                            taxiSettingPageResponse()?.language("something_wrong",
                            "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
                }
            }

        })

        // A non-empty saved-card reply is logged and then merged with the gateways by
        // savedCardResponse.
        viewModel.getSavedCardObservable().observe(viewLifecycleOwner, Observer {
            when (!TextUtils.isEmpty(it)) {
                true -> {
                    Log.i("savedCards", it)
                    savedCardResponse(it)
                }
                else -> {
                    showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                            taxiSettingPageResponse()?.language("something_wrong",
                            "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
                }
            }

        })

        viewModel.retainPrevLocation()

        onPageResponseUpdated()
        // Delegates to this fragment's onMapReady and then limits zoom to the 6–18 range for the
        // rest of the map's life.
        mapInstance?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap?) {
                this@TaxiLandingFragment.onMapReady(googleMap)
                googleMap?.setMinZoomPreference(6.0f)
                googleMap?.setMaxZoomPreference(18.0f)
            }

        })
        // Set before the location fetch so that the next backgroundTask call stores its address
        // and coordinates as the pickup.
        goForPickUp = true
        getCurrentLocation()

        binding?.rideNow?.clickWithDebounce {
            // The VEHICLE_DRI pref holding exactly "[]" blocks booking with a "no driver" toast.
            // Otherwise booking needs a drop-off point and then a payment method, in that order.
            if (mHelper?.getPref(TaxiConstant.VEHICLE_DRI, "").equals("[]")) {
                showToastS(taxiSettingPageResponse()?.language("no_driver_found", "No driver found"))
            } else {
                if (isSetDropoffLocation) {

                    // With no payment chosen, the payment list opens instead of booking. Its
                    // result comes back under COMMOMPAYMENTOPTIONREQUEST and lands in
                    // commonPaymentCall.
                    if (paymentType.equals("", true)) {
                        showToastS(taxiSettingPageResponse()?.language("Select_Payment_Method", "Select Payment Method"))
                        val intent = Intent(lifecycleActivity, CommonPaymentListActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("chooser", taxiSettingPageResponse()?.language("Select_Payment_Method", "Select Payment Method"))
                        bundle.putString("call_from", "2")
                        bundle.putString("addressType", "pickup")

                        bundle.putString("pageData", providePageResponse().toGson().toString())
                        bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
                        intent.putExtra("extra_data", bundle)
                        startActivityForResult(intent, TaxiConstant.COMMOMPAYMENTOPTIONREQUEST)
                    } else {
                        /* Go for take ride */
                        bookingType = 1
                        goForSendRequest()
                    }
                } else {
                    showToastS(taxiSettingPageResponse()?.language("select_drop_off_location", "Please select drop off location"))
                }
            }

        }
        // Same checks as ride now, except there is no driver-pref check and a missing drop-off
        // shows an alert rather than a toast. Once a payment is chosen, bookingType becomes 2 and
        // RideLaterActivity opens.
        binding?.rideLater?.clickWithDebounce {
            if (!isSetDropoffLocation) {
                showAlert(context = lifecycleActivity,
                        title = taxiSettingPageResponse()?.language("attention","Attention"),
                        message = taxiSettingPageResponse()?.language("select_drop_off_location","Please select drop off location"))

            } else {


                if (paymentType.equals("", true)) {
                    Toast.makeText(lifecycleActivity, taxiSettingPageResponse()?.language("Select_Payment_Method", "Select Payment Method"),
                            Toast.LENGTH_SHORT).show()

                    /* Payment list page below */

                    val intent = Intent(lifecycleActivity, CommonPaymentListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("chooser", taxiSettingPageResponse()?.language("Select_Payment_Method",
                            "Select Payment Method"))
                    bundle.putString("addressType", "pickup")
                    bundle.putString("call_from", "2")
                    bundle.putString("pageData", providePageResponse().toGson().toString())
                    bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
                    intent.putExtra("extra_data", bundle)
                    startActivityForResult(intent, TaxiConstant.COMMOMPAYMENTOPTIONREQUEST)
                } else {
                    bookingType = 2
                    goForLaterBooking()
                }

            }
        }

        // Opens the payment list every time, so an already chosen method can be changed. The
        // result is handled like the booking buttons' result.
        binding?.cardInfo?.clickWithDebounce {
            val intent = Intent(lifecycleActivity, CommonPaymentListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("chooser", taxiSettingPageResponse()?.language("Select_Payment_Method",
                    "Select Payment Method"))
            bundle.putString("addressType", "pickup")
            bundle.putString("call_from", "2")
            bundle.putString("pageData", providePageResponse().toGson().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
            intent.putExtra("extra_data", bundle)
            startActivityForResult(intent, TaxiConstant.COMMOMPAYMENTOPTIONREQUEST)
        }

        // Opens the promo panel and hides the card panel and the centre pin while a code is typed.
        binding?.promocedelayout?.clickWithDebounce {
            binding?.rltPromocodePanel?.visibility = View.VISIBLE
            binding?.lnrCardAcceptPanel?.visibility = View.GONE
            binding?.pinDrop?.visibility = View.GONE
        }

        // Edit pickup address
        binding?.showAddrTextView?.clickWithDebounce {
            val intent = Intent(lifecycleActivity, LocationSearchActivity::class.java)

            val bundle = Bundle()
            bundle.putString("chooser",
                taxiSettingPageResponse()?.language("pickup_location", "Pickup Location"))
            bundle.putString("addressType", "pickup")
            bundle.putString("pageData", providePageResponse().toGson().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
            intent.putExtra("extra_data", bundle)
            // Request code 18 comes back to onActivityResult as a pickup search result.
            startActivityForResult(intent, 18)
        }

        // Edit dropoff address
        binding?.showDropOff?.clickWithDebounce {
            val intent = Intent(lifecycleActivity, LocationSearchActivity::class.java)

            val bundle = Bundle()
            bundle.putString("chooser", taxiSettingPageResponse()?.language("drop_off", "Drop location"))
            bundle.putString("addressType", "drop")
            bundle.putString("pageData", providePageResponse().convertAnyDataToJSONObject().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.convertAnyDataToJSONObject()}")
            intent.putExtra("extra_data", bundle)
            // Request code 16 comes back to onActivityResult as the drop-off result, which sets
            // isSetDropoffLocation and starts the fare calculation.
            startActivityForResult(intent, 16)
        }

        // Both recentre buttons just start a new location fetch. goForPickUp is not set again
        // here.
        binding?.goToCurrentDropPosition?.clickWithDebounce {
            getCurrentLocation()
        }
        binding?.goToCurrentPickupPosition?.clickWithDebounce {
            getCurrentLocation()
        }
        binding?.lnrsecpay?.clickWithDebounce {
            showPopUpForPayment()
        }
        binding?.btnPromocodeBack?.clickWithDebounce {
            binding?.btnPromocodeBack?.let {
                context?.hideSoftKeyBoard(it)
            }
            binding?.rltPromocodePanel?.visibility = View.GONE
        }

        // An empty code keeps focus on the field and shows a toast without calling the server. Any
        // other text is checked by checkPromoCodeAndApply.
        binding?.btnPromocodeApply?.clickWithDebounce {
            val promoCode = binding?.edtPromocode?.text.toString()
            if (promoCode.isEmpty()) {
                binding?.edtPromocode?.requestFocus()
                showToastS(taxiSettingPageResponse()?.language("valid_promo", "Promo field can't be left blank."))
            } else {
                checkPromoCodeAndApply(promoCode)

            }
        }

        // Shown after a card is chosen (see setCardDetailsWithPayBy). It books a ride now without
        // repeating the drop-off and payment checks of rideNow.
        binding?.confirmNow?.clickWithDebounce {
            bookingType = 1
            goForSendRequest()
        }
        binding?.sendRequest?.btnCancel?.clickWithDebounce {
            sendRideCancel()
        }
        // Drops the chosen payment, hides the card and promo panels, brings back the book
        // now/later row and clears the promo and card texts.
        binding?.confirmCancel?.clickWithDebounce {

            paymentType = ""
            binding?.lnrCardAcceptPanel?.visibility = View.GONE
            binding?.rlCar?.visibility = View.VISIBLE
            binding?.rltPromocodePanel?.visibility = View.GONE

            binding?.lnrOutBookNowLater?.visibility = View.VISIBLE
            binding?.lnrOutConfirmNowLater?.visibility = View.GONE
            binding?.txtPromoNumber?.text = ""
            binding?.txtCardNumber?.text = ""
        }
    }

    /**
     * Sets up the horizontal car list. The adapter receives the mCarsList reference made here, but
     * later refreshes pass a new list through updateList.
     */
    private fun init() {
        baseData = coreManifest()
        mCarsList = ArrayList()
        mCarsListPrice = ArrayList()
        mAdapter = activity?.let { CarsDetailAdapter(it, mCarsList, this, 0, this, providePageResponse()) }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding?.carsList?.layoutManager = layoutManager
        binding?.carsList?.itemAnimator = DefaultItemAnimator()
        binding?.carsList?.adapter = mAdapter
    }

    /**
     * The result is delivered to CurrentLocationListener with this fragment.
     */
    private fun getCurrentLocation() {
        coreFetchCurrentLocation(CurrentLocationListener(this))
    }

    /**
     * Here we set marker on map to when user location update
     */
    internal fun setMarkerOnMap(lat: Double, lng: Double) {
        // Stores the position, then animates to it at zoom 15 with no tilt or bearing and adds a
        // pin. The new pin becomes currentLocationMarker.
        latitude = lat
        longitude = lng
        mGoogleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition(LatLng(lat, lng), 15f, 0f, 0f)
                )
        )
        currentLocationMarker = mGoogleMap?.addMarker(
                MarkerOptions()
                        .icon(bitmapDescriptorFromVector(context, R.drawable.taxi_ic_pin))
                        .position(LatLng(lat, lng))
        )
    }

    override fun provideScreenTitle(): String? = taxiSettingPageResponse()?.language("home", "Home")

    /**
     * Reapplies localized labels and page style to the bound views. It also calls initPubNub, so
     * each call builds a new PubNub client.
     */
    override fun onPageResponseUpdated() {
        updateScreenTitle(provideScreenTitle())
        loadPageBackground()
        initPubNub()
        binding?.pickupLocation = taxiSettingPageResponse()?.language("pickup_location", "Pickup location")
        binding?.dropOff = taxiSettingPageResponse()?.language("drop_off", "Dropoff location")
        binding?.noDriverFound = taxiSettingPageResponse()?.language("no_driver_found", "No driver available")
        binding?.paymentMethod = taxiSettingPageResponse()?.language("payment_method", "Select Payment Method")
        binding?.bookNow = taxiSettingPageResponse()?.language("book_now", "Book  Now")
        binding?.bookLater = taxiSettingPageResponse()?.language("book_later", "Book Later")
        binding?.btnPromocodeApply?.text = taxiSettingPageResponse()?.language("apply", "Apply")
        binding?.txtEnterPromocode?.text = taxiSettingPageResponse()?.language("pls_enter_promo_code", "Please enter promo code")
        binding?.textPromocode?.text = taxiSettingPageResponse()?.language("promo_code", " have a promo code")
        binding?.sendRequest?.requestData = taxiSettingPageResponse()?.language("requesting", "Requesting")
        binding?.headerBackIcon = TaxiIconStyle.headerBackIcon
        binding?.btnPromocodeApply?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        // allowLaterBooking defaults to "1" when the setting is missing. In that case both buttons
        // show and ride now uses the split-button drawable. Any other value hides ride later and
        // uses the single-button drawable.
        val allowLater = taxiSettingPageResponse()?.generalSetting("allowLaterBooking", "1")
        if (allowLater == "1") {
            binding?.rideLater?.visibility = View.VISIBLE
            binding?.rideNow?.background = resources.getDrawable(R.drawable.taxi_button_book)
            binding?.rideNow?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        } else {
            binding?.rideNow?.background = resources.getDrawable(R.drawable.taxi_button_only_book)
            binding?.rideNow?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
            binding?.rideLater?.visibility = View.GONE
        }

        // Pushes the page style into the layout's binding variables, including those of the nested
        // send-request overlay.
        binding?.apply {
            fieldBgColor = providePageResponse().provideStyle.provideFiledBgColor.getColor()
            fieldTextColor = providePageResponse().provideStyle.provideFieldTextColor.getColor()
            fieldTextSize = providePageResponse().provideStyle.provideContentTextSize
            fontName = providePageResponse().provideStyle.provideContentFont
            pButtonBGColor = providePageResponse().provideStyle.provideButtonBgColor.getColor()
            pButtonTextColor = providePageResponse().provideStyle.provideButtonTextColor.getColor()
            pButtonTextSize = providePageResponse().provideStyle.provideButtonTextSize
            pButtonFontName = providePageResponse().provideStyle.provideButtonFont
            sButtonBGColor = providePageResponse().provideStyle.provideSecondaryButtonBgColor.getColor()
            sButtonTextColor = providePageResponse().provideStyle.provideSecondaryButtonTextColor.getColor()
            sButtonTextSize = providePageResponse().provideStyle.provideSecondaryButtonTextSize
            sButtonFontName = providePageResponse().provideStyle.provideSecondaryButtonFont
            menuBgColor = providePageResponse().provideStyle.provideMenuBgColor.getColor()
            contentTextColor = providePageResponse().provideStyle.provideContentTextColor.getColor()
            contentTextFont = providePageResponse().provideStyle.provideContentFont
            contentTextSize = providePageResponse().provideStyle.provideContentTextSize
            sendRequest?.contentTextColor = providePageResponse().provideStyle.provideContentTextColor.getColor()
            sendRequest?.contentTextFont = providePageResponse().provideStyle.provideContentFont
            sendRequest?.contentTextSize = providePageResponse().provideStyle.provideContentTextSize
            borderColor = providePageResponse().provideStyle.provideBorderColor.getColor()
            transparentColor = Color.TRANSPARENT
            menuIconColor = providePageResponse().provideStyle.provideMenuIconColor.getColor()
            menuItemFontName = providePageResponse().provideStyle.provideMenuFont
            menuItemTextColor = providePageResponse().provideStyle.provideMenuTextColor.getColor()
            menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize
        }
    }

    override fun providePageBackground(): String = providePageResponse().provideStyle.providePageBgColor

    /**
     *  Function to provide back button status
     */
    override fun isBackButtonEnabled(): Boolean = when {
        // Inside a folder there is always a back button. The two slide layouts never get one.
        // Otherwise the back button shows unless the page's home-button status is exactly "0".
        homeActivity()?.isFeatureInsideFolder() == true -> true
        provideLayoutType() == CoreAppyLayoutType.THREE_D_SLIDE -> false
        provideLayoutType() == CoreAppyLayoutType.SLIDE_OUT -> false
        else -> providePageResponse().provideStyle.provideHomeButtonStatus != "0"

    }

    /**
     * Function which provides layout icon status: shown only for slide layouts outside a folder.
     */
    override fun isLayoutIconAvailable(): Boolean = when {
        // The layout icon shows only for the two slide layouts outside a folder. This is the
        // mirror of isBackButtonEnabled, where those layouts get no back button.
        homeActivity()?.isFeatureInsideFolder() ?: false -> false
        provideLayoutType() == CoreAppyLayoutType.THREE_D_SLIDE -> true
        provideLayoutType() == CoreAppyLayoutType.SLIDE_OUT -> true
        else -> false
    }

    /**
     * Fire-and-forget publish whose callback ignores the result and status. If the client is null,
     * nothing is sent.
     */
    fun pubNubPublish(pubnubChannel: String?, message: JSONObject){
        pubnub?.publish()
                ?.channel(pubnubChannel)
                ?.message(message)
                ?.async(object : PNCallback<PNPublishResult> {
                    override fun onResponse(result: PNPublishResult?, status: PNStatus) {
                    }
                })
    }

    /**
     * Any failure while building the configuration or client is swallowed, which leaves the
     * previous client, or null, in place.
     */
    private fun initPubNub() {
        try {
            val pubnubConfig = TaxiHelper.pubNubConfiguration(context, taxiSettingPageResponse())
            pubnub = PubNub(pubnubConfig)
        } catch (e: Exception) {
        }
    }

    /**
     * Method to build the pick and drop marker icon
     */
    private fun bitmapDescriptorFromVector(context: Context?, vectorDrawableResourceId: Int): BitmapDescriptor {
        // Draws the taxi_ic_pin drawable and then the requested drawable onto one ARGB bitmap the
        // size of the pin. It uses requireContext(), so it only works while the fragment is
        // attached.
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.taxi_ic_pin)
        background!!.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorDrawableResourceId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(background.intrinsicWidth, background!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }

    /**
     * Forwards the current car selection to startPublishingWithTimer, which may start a fare
     * calculation. It then stores the address and coordinates as pickup or drop-off according to
     * the one-shot flags. For example, with goForPickUp set, an address and (12.5, 77.6) give
     * from_latitude "12.5", and the flag is cleared. FLAG_DROP_CALL additionally draws the route
     * between the stored ends.
     */
    internal fun backgroundTask(flag: Int, lattitude: Double, longittude: Double,locationAddress:String?) {
        startPublishingWithTimer(typeCityID, typeID, baseFareType, selectedCarImage, selectedCarPrice)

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
        // Stores the selected car's ids, fare type, image and price. Null ids keep their earlier
        // values. normal_image and carPrice go through toString, so a null becomes the text "null"
        // in those copies, while selectedCarImage and selectedCarPrice keep the null itself.
        tcID?.let {
            this.tcID = it
        }
        base_fare_type?.let {
            this.base_fare_type = it
        }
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

        // The fare is only recalculated once a drop-off address has been stored, and this call
        // runs without the loading overlay.
        if (mDROPOFF_ADDRESS != "") {
            tId?.let {
                this.typeID = it
            }

            calculateFare(false)

        }
    }

 /**
  * Each call observes a new route LiveData with the view lifecycle. DrawRouteObserver receives
  * both end points.
  */
 private fun drawRoute(pickupLocation: LatLng,dropLocation: LatLng){
    viewModel.loadPolyline(pickupLocation,dropLocation).observe(viewLifecycleOwner,
            DrawRouteObserver(this,pickupLocation,dropLocation))
 }


    /**
     * Subscribe pubnub to the channel.
     *
     * @param pubnubChannel channel to subscribe to.
     */
    private fun subscribePubnub(pubnubChannel: String?) {
        // Adds the subscribe callback listener, then subscribes with presence to the single given
        // channel. onResume passes the user's channel pref. Errors are only printed.
        try {
            pubnub?.addListener(PubnubSubscribeCallback(this))

            pubnub?.subscribe()?.channels(Arrays.asList(pubnubChannel))?.withPresence()?.execute()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        isScreenVisible = true

        // Registered on lifecycleActivity here and unregistered in onPause, so location broadcasts
        // only update the fields while the screen is resumed.
        lifecycleActivity?.registerReceiver(mMessageReceiver, mMessageFilter)
        subscribePubnub(mHelper?.getPref(TaxiConstant.PUBNUB_CHANNEL_TYPE, ""))
    }

    /**
     * Takes the available-car marker and every marker in markerList off the map. Nothing happens
     * before the map is ready.
     */
    internal fun removeMarker(){
        // Remove marker if already exist
        if (mGoogleMap != null && availableCarMarker != null) {
            if (availableCarMarker != null) {
                availableCarMarker?.remove()
            }
        }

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
        // Writes "0" to the taxi_view and restaurant_market prefs whenever the screen stops.
        mHelper?.savePref("taxi_view", "0")
        mHelper?.savePref("restaurant_market", "0")
    }

    override fun onPause() {
        super.onPause()

        isScreenVisible = false
        // Unregisters the receiver registered in onResume. Then all PubNub channels are dropped,
        // so driver updates stop while paused.
        requireActivity().unregisterReceiver(mMessageReceiver)

        try {
            pubnub?.unsubscribeAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isScreenVisible = false
    }

    /**
     * Turns a JSON array of vehicle types into CarDetail rows for the adapter. A non-empty
     * total_amount is shown as CURRENCY_SIGN plus "##.#", so "12.34" shows as 12.3 and "7.0" as 7.
     * Each row overwrites the CARPRIVEDATA and selectedCarName prefs, so the last row's values
     * remain. An empty array shows responsemsg instead of the list, and a null or empty input
     * sends an empty list.
     */
    fun getCarDetailsAndSet(carTypesList: String?, responsemsg: String?, select_car_pos: Int) {
        Log.d(TAG, "geeta 1 $responsemsg")
        mCarsList = ArrayList()
        if (!TextUtils.isEmpty(carTypesList)) {
            try {
                val jsonArray = JSONArray(carTypesList)
                if (jsonArray?.length()!! > 0) {
                    binding?.emptyView?.visibility = View.GONE
                    binding?.carsList?.visibility = View.VISIBLE
                    for (pos in 0 until jsonArray.length()) {
                        val singleJsonObject = jsonArray.getJSONObject(pos)
                        carDetails = CarDetail()
                        carDetails?.vehicle_type_city_id = singleJsonObject.optString("vehicle_type_city_id")
                        carDetails?.vehicle_type_id = singleJsonObject.optString("vehicle_type_id")
                        carDetails?.type_name = singleJsonObject.optString("type_name")
                        carDetails?.max_size = singleJsonObject.optString("max_size")
                        carDetails?.min_size = singleJsonObject.optString("min_size")
                        carDetails?.base_fare = singleJsonObject.optString("base_fare")
                        carDetails?.max_price_per_distance = singleJsonObject.optString("max_price_per_distance")
                        carDetails?.base_fare_type = singleJsonObject.optString("base_fare_type")
                        carDetails?.min_fare = singleJsonObject.optString("min_fare")
                        carDetails?.price_per_min = singleJsonObject.optString("price_per_min")
                        carDetails?.min_price_per_distance = singleJsonObject.optString("min_price_per_distance")
                        carDetails?.price_cancellation = singleJsonObject.optString("price_cancellation")
                        carDetails?.type_desc = singleJsonObject.optString("type_desc")
                        carDetails?.city_id = singleJsonObject.optString("city_id")
                        carDetails?.city_name = singleJsonObject.optString("city_name")
                        carDetails?.basefare_minute = singleJsonObject.optString("basefare_minute")
                        carDetails?.normal_image = singleJsonObject.optString("normal_image")
                        carDetails?.hover_image = singleJsonObject.optString("normal_image")
                        val totalAmt: String = singleJsonObject.optString("total_amount")
                        if (!totalAmt.equals("", ignoreCase = true)) {
                            mHelper?.savePref("CARPRIVEDATA", totalAmt)
                            val data = TaxiConstant.CURRENCY_SIGN + DecimalFormat("##.#")
                                .format(totalAmt.toDouble())
                            println("=== totalAmt : $data")
                            carDetails?.carPrice = data
                        }
                        carDetails?.selected = false
                        // When responsemsg equals "Not available in your city" (case ignored),
                        // every row clears the list instead of adding to it, so the adapter gets
                        // no rows.
                        if (responsemsg.equals("Not available in your city", ignoreCase = true)) {
                            mCarsList?.clear()
                        } else {
                            mCarsList?.add(carDetails)
                            Log.d(
                                TAG,
                                "geeta 3" + mCarsList?.size
                            )
                        }
                        // getString throws when type_name is missing. The catch then only logs,
                        // and the adapter keeps its previous rows.
                        mHelper?.savePref("selectedCarName", singleJsonObject.getString("type_name"))
                    }
                    mAdapter?.updateList(mCarsList)
                } else {
                    binding?.emptyView?.text = responsemsg
                    binding?.emptyView?.visibility = View.VISIBLE
                    binding?.carsList?.visibility = View.GONE
                    mAdapter?.updateList(mCarsList)
                }
            } catch (je: JSONException) {
                je.printStackTrace()
                Log.d(TAG, je.toString())
            }
        } else {
            mAdapter?.updateList(mCarsList)
        }
    }

    /**
     * Sorts the cars by price, cheapest first. The currency sign is removed before parsing, and a
     * price without the sign, or one that fails to parse, counts as 0.0. For example, prices 12.3
     * and 7 put the 7 car first.
     */
    private fun sortCarList(select_car_pos: Int) {
        if (mCarsList?.size != 0) {
            // Sorting the car list based on total_amount
            mCarsList?.sortWith(Comparator { s1: CarDetail?, s2: CarDetail? ->
                val carPrice1 = s1?.carPrice
                val carPrice2 = s2?.carPrice
                var cPr1 = 0.0
                var cPr2 = 0.0
                try {
                    // Remove the CURRENCY_SIGN Symbol
                    val currency = TaxiConstant.CURRENCY_SIGN
                    if (carPrice1!!.contains(currency)) {
                        cPr1 = carPrice1.replace(currency.toRegex(), "").toDouble()
                    }
                    if (carPrice2!!.contains(currency)) {
                        cPr2 = carPrice2.replace(currency.toRegex(), "").toDouble()
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                if (cPr1 == cPr2) {
                    0
                } else if (cPr1 < cPr2) {
                    -1
                } else {
                    1
                }
            })
        }
        mAdapter?.updateList(mCarsList)
    }

    /**
     * For request type "3", it replaces the driver markers with one per driver. Each driver's
     * "location" is itself a JSON string holding latitude and longitude, and its "dis" value feeds
     * driverDis. "[]" means no drivers. Request type "5" stores one driver position in the
     * driver_lat and driver_long prefs. Other types are ignored.
     */
    fun getDriverDetails(driverData: String?, rqTp: String) {
        if (rqTp == "3") {
            if (driverData != "[]") {
                try {
                    val jsonArray = JSONArray(driverData)
                    binding?.pinDrop?.visibility = View.GONE

                    binding?.noDriverFound = taxiSettingPageResponse()?.language("set_pickup_location", "Select pickup point")

                    binding?.driverFound?.visibility = View.GONE

                    binding?.driverFound?.visibility = View.GONE
                    removeMarker()
                    var mobile: String
                    var name: String
                    for (index in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(index)
                        name = jsonObject.optString("name")
                        mobile = jsonObject.optString("mobile")
                        val location = jsonObject.optString("location")
                        val locationObject =
                            JSONObject(location)
                        val lt = locationObject.optString("latitude")
                        val lg = locationObject.optString("longitude")
                        val distance = jsonObject.optString("dis")
                        val mapIcon = jsonObject.optString("mapIcon")
                        val dis = TaxiCommonMethod.getDecimalValue(distance)
                        binding?.driverDistance?.visibility = View.GONE
                        binding?.driverDistance?.text = String.format(
                            "%s \n %s",
                            dis,
                            taxiSettingPageResponse()?.language("distance_unit", "km")
                        )
                        driverDis = dis + " " + taxiSettingPageResponse()?.language("distance_unit", "km")
                        // Each marker is created from a coroutine, but createMarker hands the work
                        // to the UI thread, where map calls are allowed.
                        GlobalScope.launch {
                            createMarker(lt.doubleValue, lg.doubleValue, mapIcon = mapIcon)
                        }
                    }
                    Log.d(
                        TAG + " Driver Data:-",
                        jsonArray.toString()
                    )
                } catch (je: JSONException) {
                    je.printStackTrace()
                    Log.d(TAG, je.toString())
                }
            } else {
                // With no drivers, the "no driver" banner shows only when both pickup and drop-off
                // addresses are present.
                Log.d(TAG, "No driver found")
                removeMarker()
                binding?.driverCar?.visibility = View.GONE

                binding?.noDriverFound = taxiSettingPageResponse()?.language("no_driver_found", "No driver available")

                if (!TextUtils.isEmpty(mPICKUP_ADDRESS) && !TextUtils.isEmpty(mDROPOFF_ADDRESS)) {
                    binding?.driverFound?.visibility = View.VISIBLE
                } else {
                    binding?.driverFound?.visibility = View.GONE
                }
                binding?.driverDistance?.visibility = View.GONE
            }
        } else if (rqTp == "5") {
            try {
                val jsonObject = JSONObject(driverData)
                val lt = jsonObject.getString("lt")
                val lg = jsonObject.getString("lg")
                mHelper?.savePref("driver_lat", lt)
                mHelper?.savePref("driver_long", lg)
            } catch (je: JSONException) {
                je.printStackTrace()
                Log.d(TAG, je.toString())
            }
        }
    }

    /**
     * Posts CreateMarkerTask to the UI thread. If the fragment has no activity, no marker is
     * created.
     */
    suspend fun createMarker(latitude: Double, longitude: Double, mapIcon: String) {
        // The icon is loaded and the marker placed on the UI thread
        lifecycleActivity?.runOnUiThread(CreateMarkerTask(this, mapIcon, latitude, longitude))
    }

    /**
     * On OK, logs the user out through TaxiHomeActivity if that is the host. runCatching swallows
     * any failure.
     */
    private fun showAlertLogout(context: Context?, title: String?, message: String?) {
        if (context != null) {
            context.showConsentDialog(
                    title = title,
                    message = message,
                    okText = taxiSettingPageResponse()?.language("ok", "ok"),
                    listener = object : AlertDialogListener {
                override fun <T : Any?> onOkClick(type: String, obj: T) {
                    runCatching {
                        ((lifecycleActivity) as? TaxiHomeActivity)?.actionLogout()
                    }
                }
            })
        }
    }

    /**
     * Status is compared as a string. "1" stores the promo id when present, hides the panel and
     * keyboard, shows the promo text and toasts the message. "8" opens the logout dialog, and any
     * other status shows the message. Malformed JSON is only printed.
     */
    private fun promocodeResponse(response: String) {
        try {
            val mainObject = JSONObject(response)
            val status = mainObject.getString(TaxiConstant.RESPONSE_STATUS)
            val msg = mainObject.optString(TaxiConstant.RESPONSE_MSG)
            var promoCodeText: String? = null


            if (status == "1") {
                val response_data = mainObject.getString("response_data")
                val responseDataObject = response_data.toJSONObject()
                val newPromoCodeId = responseDataObject?.optString("promocode_id")
                promoCodeText = if (responseDataObject != null) responseDataObject?.optString("promocode_text") else promoCodeText

                if (newPromoCodeId != null)
                promoCodeId = newPromoCodeId

                binding?.rltPromocodePanel?.visibility = View.GONE
                binding?.rltPromocodePanel?.let { context?.hideSoftKeyBoard(it) }
                binding?.pinDrop?.visibility = View.GONE
                binding?.txtPromoNumber?.text = promoCodeText

                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            } else {
                if(status.equals("8")){ //Session error so the user has to logged out
                    lifecycleActivity?.let { showAlertLogout(it, taxiSettingPageResponse()?.language("message", "Message") ?: promoCodeText, msg) }
                } else {
                    lifecycleActivity?.let { showAlert(it, taxiSettingPageResponse()?.language("message", "Message") ?: promoCodeText, msg) }
                }
            }
        } catch (je: JSONException) {
            je.printStackTrace()
        }

    }

    /**
     * Pay mode 1 shows the card as the brand, three spaces, "*" and the last four digits, and
     * swaps to the confirm row. Any other mode brings back the book now/later row.
     */
    private fun setCardDetailsWithPayBy(last4digit: String, brand: String, payMode: Int) {
        try {
            if (payMode == 1) {//card
                binding?.txtCardNumber?.text = "$brand   *$last4digit"
                binding?.lnrOutBookNowLater?.visibility = View.GONE
                binding?.lnrOutConfirmNowLater?.visibility = View.VISIBLE
            } else {
                binding?.lnrOutBookNowLater?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the fare query from stored prefs and the string coordinates and hands it to the view
     * model. The answer returns through the fare observer to setFareCalculatorData. Search results
     * pass true to show the loader, and startPublishingWithTimer passes false. Offline shows an
     * alert, and no context does nothing.
     */
    private fun calculateFare(isloaderTrue:Boolean){
        context?.let {
            if (it.isInternetOn()) {
                try {
                    val appid = mHelper?.getPref<String>(TaxiConstant.TAXI_APPID, "") ?: ""
                    val deviceId = getDeviceId(context)
                    val device_token = mHelper?.getPref<String>(TaxiConstant.DEVICE_TOKEN, "") ?: ""
                    val session_token = mHelper?.getPref<String>(TaxiConstant.SESSION_TOKEN, "") ?: ""
                    val language = mHelper?.getPref<String>(TaxiConstant.APP_LANGUAGE, "en") ?: "en"
                    val query = TpfareCalculatorQuery.builder()
                            .appId(appid)
                            .device_id(deviceId)
                            .device_token(device_token)
                            .device_type(TaxiConstant.DEVICE_TYPE)
                            .session_token(session_token)
                            .language(language)
                            .drop_latitude(to_latitude.getDoubleValue())
                            .drop_longitude(to_longitude.getDoubleValue())
                            .pick_latitude(from_latitude.getDoubleValue())
                            .pick_longitude(from_longitude.getDoubleValue())
                            .vehicle_type_city_id(typeCityID ?: "")
                            .build()
                    viewModel.provideTaxiFareCalculator(query,isloaderTrue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showAlert(
                    context,
                    taxiSettingPageResponse()?.language(
                        "no_internet",
                        "No Internet"
                    ),
                    taxiSettingPageResponse()?.language(
                        "internet_toast",
                        "Please Check your internet connectivity"
                    )
                )
            }
        }
    }


    /**
     * Does nothing without a context. The OK button only closes the dialog.
     */
    fun showAlert(context: Context?, title: String?, message: String?) {
        if (context != null) {
            context.showConsentDialog(
                    title = title,
                    message = message,
                    okText = taxiSettingPageResponse()?.language("ok", "ok"),
                    listener = object : AlertDialogListener {
                        override fun <T : Any?> onOkClick(type: String, obj: T) {
                        }
                    })
        }
    }

    /**
     * On status 1, it saves the vehicle-type JSON, shows the fare panels and records tolls, time
     * and distance. It then rebuilds the car list, publishes the trip to the server channel and
     * fetches payment options, in that order. Status 8 leads to logout. Any other status hides the
     * fare panels and alerts. Malformed JSON shows the generic alert.
     */
    private fun setFareCalculatorData(responce: String) {
        Log.i("setFareCalculatorData ", responce)
        try {
            val obj = JSONObject(responce)
            val status = obj.getInt(RESPONSE_STATUS)
            val msg = obj.optString(RESPONSE_MSG)
            if (status == 1) {
                val data = obj.optString(RESPONSE_DATA)
                // The data object shadows the outer reply, so every read below uses the
                // response_data contents.
                val obj = JSONObject(data)

                val vehilce_typevalue = obj.optString("vehilce_type")

                mHelper?.savePref(TaxiConstant.FARE_CALCULATOR_PRICE,vehilce_typevalue)

                binding?.rlCar?.visibility = View.VISIBLE

                val type_namevalue = obj.optString("type_name")
                val normal_imagevalue = obj.optString("normal_image")
                mHelper?.savePref(SELECTED_CAR_NAME,type_namevalue)
                mHelper?.savePref(SELECTED_HOVER_CAR_IMAGE,normal_imagevalue)
                val distance = obj.optString("distance")
                val distanceType = obj.optString("distanceType")
                val timet = obj.optString("timet")
                val distance_in_mts = obj.optString("distance_in_mts")

                binding?.notesLayout?.visibility = View.VISIBLE
                binding?.lnrOutBookNowLater?.visibility = View.VISIBLE
                binding?.relativeCardInfo?.visibility = View.VISIBLE
                binding?.lnrOutBookNowLater?.visibility = View.VISIBLE

                if (obj.has("toll")) {
                    val jsonObject = obj.getJSONObject("toll")
                    if (jsonObject != null) {

                        this.toll_amount = jsonObject.optString("toll_amount")

                        toll_name = jsonObject.optString("toll_name")

                        toll_road_name = jsonObject.optString("toll_road_name")
                    }

                }

                binding?.fareEstimate?.text = taxiSettingPageResponse()?.language(
                    "time",
                    "Time"
                ) + " : " + TaxiCommonMethod.getHoursMinutesFromMinutes(timet.toInt()) + " " + taxiSettingPageResponse()?.language(
                    "mints",
                    "Mins"
                )

                // For example, distance "5.26" with distanceType "km" shows "Distance 5.3 km" and
                // sets driverDis to "5.3 km". An empty distanceType uses the units constant
                // instead.
                if (!TextUtils.isEmpty(distanceType)) {
                    binding?.addNotes?.text = taxiSettingPageResponse()?.language(
                        "distance",
                        "Distance"
                    ) + " " + DecimalFormat("##.#").format(distance.toDouble()) + " " + distanceType
                    driverDis = DecimalFormat("##.#").format(distance.toDouble()) + " " + distanceType
                } else {
                    binding?.addNotes?.text = taxiSettingPageResponse()?.language(
                        "distance",
                        "Distance"
                    ) + " " + DecimalFormat("##.#").format(distance.toDouble()) + " " + units
                    driverDis =
                        DecimalFormat("##.#").format(distance.toDouble()) + " " + units
                }

                // The car list's empty-state text comes from the VEHICLE_MESSAGE pref.
                getCarDetailsAndSet(vehilce_typevalue, mHelper?.getPref(VEHICLE_MESSAGE, ""), 1)

                estimatedTime = timet
                estimatedDistance = DecimalFormat("##.#").format(distance.toDouble())

                publishLocation(distanceType, distance, distance_in_mts, timet)

              callPaymentOptions()


            } else if (status == 8) {
                showAlertLogout(
                    activity as Context,
                    taxiSettingPageResponse()?.language("message", "Message"),
                    msg
                )
            } else {
                binding?.rlCar?.visibility = View.GONE
                binding?.notesLayout?.visibility = View.GONE
                binding?.lnrOutBookNowLater?.visibility = View.GONE
                binding?.relativeCardInfo?.visibility = View.GONE

                showAlert(
                    activity as Context,
                    taxiSettingPageResponse()?.language("message", "Message"),
                    msg
                )
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            showAlert(
                activity as Context,
                taxiSettingPageResponse()?.language(
                    "attention",
                    "Attention"
                ), taxiSettingPageResponse()?.language(
                    "something_wrong",
                    "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."
                )
            )
        }
    }

    /**********Publish location */
    private fun publishLocation(
        distanceType: String,
        distance: String,
        distance_in_mts: String,
        timet: String
    ) {
        // Publishes only when online and the current position is non-zero. The message carries the
        // stored pickup coordinates rather than the current ones, plus the fare's distance and
        // time. When online with a zero position, nothing is sent.
        if (context != null && context!!.isInternetOn()) {
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                val obj = JSONObject()
                try {
                    obj.put("rq_tp", "3")
                    obj.put("usr_id", mHelper?.getPref(USER_ID, ""))
                    obj.put("lt", from_latitude)
                    obj.put("lg", from_longitude)
                    obj.put("tp", typeCityID)
                    obj.put("chn", mHelper?.getPref(PUBNUB_CHANNEL_TYPE, ""))
                    obj.put("distanceType", distanceType)
                    obj.put("distance", distance)
                    obj.put("distance_in_mts", distance_in_mts)
                    obj.put("timet", timet)

                    Log.d(TAG + "MorganPubnub publish ", obj.toString())
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }

                pubNubPublish(mHelper?.getPref(PUBNUB_SERVER_CHANNEL, ""), obj)
            }
        } else {
            showToastS(taxiSettingPageResponse()?.let {
                it.language(
                    "internet_toast",
                    "Please Check your internet connectivity"
                )
            })
        }
    }


    /**
     * Needs both car-type ids. Otherwise it shows "no driver found" and sends nothing.
     */
    private fun goForSendRequest() {
        if (!TextUtils.isEmpty(typeID) && !TextUtils.isEmpty(typeCityID))
            sendRideRequest(
                mPICKUP_ADDRESS, mDROPOFF_ADDRESS, from_latitude, from_longitude,
                to_latitude, to_longitude, promoCodeId, typeCityID, typeID,
                notesForDriver, bookingType.toString(), paymentType, selectedCarPrice,
                estimatedTime, estimatedDistance, "",toll_name,toll_road_name,toll_amount)
        else
            showToastS(taxiSettingPageResponse()?.let { it.language(
                "no_driver_found",
                "No driver found")
            })

    }

    /**
     * The parameters shadow the fields of the same names, so the query uses the passed values. The
     * appointment is the current date and time in the device's default time zone. The reply comes
     * back through sendRequestLiveData.
     */
    private fun sendRideRequest(
        mPICKUP_ADDRESS: String?,
        mDROPOFF_ADDRESS: String?,
        from_latitude: String?,
        from_longitude: String?,
        to_latitude: String?,
        to_longitude: String?,
        promoCodeId: String?,
        typeCityID: String?,
        typeID: String?,
        notesForDriver: String?,
        bookingType: String,
        paymentType: String?,
        selectedCarPrice: String?,
        estimatedTime: String?,
        estimatedDistance: String?,
        delivery_desencription: String?,
        toll_name: String?, toll_road_name: String?, toll_amount: String?
    ) {
        if (context != null && context!!.isInternetOn()) {

            val query: TpSendRequestQuery = TpSendRequestQuery.builder().appId(mHelper?.getPref(TAXI_APPID, "") ?: "")
                .device_id(getDeviceId(context))
                .device_token(mHelper?.getPref(DEVICE_TOKEN, "") ?: "")
                .device_type(DEVICE_TYPE)
                .session_token(mHelper?.getPref(SESSION_TOKEN, "") ?: "")
                .language(mHelper?.getPref(APP_LANGUAGE, "") ?: "en")
                .pick_latitude(from_latitude.getDoubleValue())
                .pick_longitude(from_longitude.getDoubleValue())
                .pick_address(mPICKUP_ADDRESS ?: "")
                .drop_latitude(to_latitude.getDoubleValue())
                .drop_longitude(to_longitude.getDoubleValue())
                .drop_address(mDROPOFF_ADDRESS ?: "").vehicle_type_city_id(typeCityID ?: "")
                .vehicle_type_id(typeID ?: "")
                .extra_notes(notesForDriver)
                .booking_type(bookingType.getIntValue())
                .appointment_date(TaxiCommonMethod.getDateAndTime())
                .appointment_timezone(TimeZone.getDefault().id)
                .payment_type(paymentType ?: "1")
                .isAutoPayment(autoPayment?.toInt())
                .delivery_desencription(delivery_desencription)
                .promocode_id(promoCodeId)
                .distance(estimatedDistance?.getDoubleValue())
                .timet(estimatedTime?.getIntValue())
                .build()


            viewModel.requestForRide( query)
        } else {
            showToastS(
                taxiSettingPageResponse()?.let {
                    it.language(
                        "internet_toast",
                        "Please Check your internet connectivity"
                    )
                }
            )
        }
    }

    /**
     * Shows the overlay's mainLi view, then sends a cancel query made only of app, device, session
     * and language values. The result comes back through cancelRequestLiveData.
     */
    private fun sendRideCancel() {
        if (context != null && context!!.isInternetOn()) {
            binding?.let {
                it.sendRequest?.let { view ->
                    view.mainLi?.visibility = View.VISIBLE
                }
            }



            try {


                val cancelRideQuery = TpcancelRequestBeforeQuery
                        .builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(if (context != null && getDeviceId(context) != null) getDeviceId(context) ?: "" else "")
                        .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "")
                                ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "")
                                ?: "")
                        .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "")
                                ?: "en")
                        .build()
                viewModel.requestCancelRide(cancelRideQuery)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        } else {
            showToastS(taxiSettingPageResponse()?.language("internet_toast", "Please Check your internet connectivity"))

        }
    }

    /**
     * Needs both car-type ids. It passes the trip, payment and car image as extras to
     * RideLaterActivity with request code 23.
     */
    private fun goForLaterBooking() {
        if (TextUtils.isEmpty(typeID) || TextUtils.isEmpty(typeCityID)) {
            showToastS(taxiSettingPageResponse()?.language("no_driver_found", "No driver found"))

        } else {
            val intent = Intent(lifecycleActivity as Context, RideLaterActivity::class.java)
            intent.putExtra("PICKUP_ADDRESS", mPICKUP_ADDRESS)
            intent.putExtra("DROPOFF_ADDRESS", mDROPOFF_ADDRESS)
            intent.putExtra("FromLatitude", from_latitude)
            intent.putExtra("FromLongitude", from_longitude)
            intent.putExtra("ToLatitude", to_latitude)
            intent.putExtra("ToLongitude", to_longitude)
            intent.putExtra("TypeCityId", typeCityID)
            intent.putExtra("TypeId", typeID)
            intent.putExtra("notes", notesForDriver)
            intent.putExtra("bookingType", bookingType)
            intent.putExtra("autoPayment", autoPayment)
            intent.putExtra("paymentType", paymentType)
            intent.putExtra("car_image", selectedCarImage)
            //extra data
            val bundle = Bundle()
            bundle.putString("chooser", taxiSettingPageResponse()?.language("bool_later", "Bool Later"))
            bundle.putString("addressType","pickup")
            bundle.putString("pageData", providePageResponse().toGson().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
            intent.putExtra("extra_data",bundle)
            startActivityForResult(intent, 23)
        }
    }

    /**
     * Sends the typed code with the device and session values. promocodeResponse handles the
     * answer through the promo observer.
     */
    private fun checkPromoCodeAndApply(promoCode: String) {
        if (context != null && context!!.isInternetOn()) {
            try {

                val checkPromoQuery = TpcheckpromoQuery
                        .builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(if (context != null && getDeviceId(context) != null) getDeviceId(context) ?: "" else "")
                        .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "")
                                ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "")
                                ?: "")
                        .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "")
                                ?: "en")
                        .promocode_text(promoCode)
                        .build()
                viewModel.getCheckPromoCode(checkPromoQuery)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            showToastS(taxiSettingPageResponse()?.language("internet_toast", "Please Check your internet connectivity"))

        }
    }

    /**
     * The request code picks the branch, and only the first matching condition runs. Code 1 sets
     * both route ends, 16 sets the drop-off, 17 reads only the card id, 18 sets the pickup, and
     * the payment code selects a payment method. Code 1 is handled for every result code, the
     * others only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 1 -> {
                if (resultCode == RESULT_OK) {

                    from_latitude = data?.getStringExtra("FROM_LATITUDE")
                    from_longitude = data?.getStringExtra("FROM_LONGITUDE")
                    to_latitude = data?.getStringExtra("TO_LATITUDE")
                    to_longitude = data?.getStringExtra("TO_LONGITUDE")
                    val searchAddress = data?.getStringExtra("to_SearchAddress")
                    binding?.dropOffAddress?.setText(searchAddress)
                } else {
                    println("on sucess inside else")
                }
            }
            requestCode == 16 && resultCode == RESULT_OK -> {
                val latitudeString = data?.getStringExtra("LATITUDE_SEARCH")
                val logitudeString = data?.getStringExtra("LONGITUDE_SEARCH")
                val searchAddress = data?.getStringExtra("SearchAddress")
                to_latitude = latitudeString
                to_longitude = logitudeString
                println("onActivityResult " +
                        "latitudeString...." + latitudeString + "...logitudeString..." + logitudeString)
                // The search screen must return SearchAddress, or the !! throws here.
                Log.d(TAG, searchAddress!!)
                isSetDropoffLocation = true
                mDROPOFF_ADDRESS = searchAddress
                binding?.dropOffAddress?.setText(searchAddress)

                // Once a drop-off is chosen, the pickup pin is removed and the fare and route are
                // computed with the loader shown.
                if (currentLocationMarker != null) {
                    currentLocationMarker!!.remove()
                }
                calculateFare(true)

                try {
                    drawRoute(LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue()), LatLng(to_latitude.getDoubleValue(), to_longitude.getDoubleValue()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            requestCode == 17 && resultCode == RESULT_OK && data != null -> {
                data.getStringExtra(TaxiConstant.CARD_ID)
            }
            requestCode == 18 && resultCode == RESULT_OK ->
            {
                val latitudeString = data?.getStringExtra("LATITUDE_SEARCH")
                val logitudeString = data?.getStringExtra("LONGITUDE_SEARCH")
                mPICKUP_ADDRESS = data?.getStringExtra("SearchAddress")
                formattedAddress = data?.getStringExtra("SearchAddress")
                from_latitude = latitudeString
                from_longitude = logitudeString

                // Both search coordinates must be present and numeric, or this branch throws
                // before the map is updated.
                currentLatitude = latitudeString!!.toDouble()
                currentLongitude = logitudeString!!.toDouble()

                // The pin only moves while no drop-off is set. After that, the pickup change shows
                // up only as a new route.
                if (mGoogleMap != null && currentLocationMarker != null && !isSetDropoffLocation) {

                    currentLocationMarker!!.remove()

                    currentLocationMarker = mGoogleMap?.addMarker(MarkerOptions().position(LatLng(currentLatitude, currentLongitude)).anchor(0.5f, 0.5f).icon(bitmapDescriptorFromVector(context, R.drawable.taxi_ic_pin)))
                }

                if (mPICKUP_ADDRESS != null) {
                    println("setting pickup address===in result")
                    binding?.showAddrTextView?.setText(mPICKUP_ADDRESS)
                    // With a drop-off already set, a new pickup recalculates the fare and redraws
                    // the route.
                    if (isSetDropoffLocation) {
                        calculateFare(true)
                        try {
                            drawRoute(LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue()), LatLng(to_latitude.getDoubleValue(), to_longitude.getDoubleValue()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }


                val location:LatLng= LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue())

                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, TaxiConstant.ZOOM_MAP_FOR_HOME))
                instantPickup = true
                // instantPickup stays true for 3000 ms after a pickup search result.
                Handler().postDelayed({ instantPickup = false }, 3000)

            }
            requestCode == TaxiConstant.COMMOMPAYMENTOPTIONREQUEST && resultCode == RESULT_OK -> {
                if (data != null) {
                    val listData=data.getSerializableExtra("selectedPaymentMethod") as ListData
                    commonPaymentCall(listData)
                }

            }
        }


    }

    /**
     * Saves and displays the method label. A "card" key sets paymentType to "stripe", shows the
     * card and sets autoPayment to "1" for stripeintent or "2" for stripeconnect. Any other key
     * becomes paymentType with autoPayment "0". A null listData ends up in the else branch with
     * paymentType "null".
     */
    private fun commonPaymentCall(listData: ListData?) {
        mHelper?.savePref(TaxiConstant.SELECTED_PAYMENT_METHOD, listData?.label)
        // update singleton class data
        Singleton.getInstance().payment_type = listData?.label

        // set payment type text  in landing page
        binding?.cardInfo?.text = listData?.label


        /* payment type : "stripe" for card, otherwise the selected key
         auto payment :1 ---> stripe intent
         auto payment :2 ---> stripe connect
         auto payment :0 ---> non-card payment
         */
        if (listData?.key == "card") {
            paymentType = "stripe"
            setCardDetailsWithPayBy(listData.cardLast4, listData.cardType, 1)
            Singleton.getInstance().payment_type = "stripe"
            if (listData?.autoPaymentType.equals("stripeintent")) {
                autoPayment = "1"
            }
            if (listData?.autoPaymentType.equals("stripeconnect")) {
                autoPayment = "2"
            }

        } else {
            Singleton.getInstance().payment_type = listData?.key
            paymentType = listData?.key.toString()
            autoPayment = "0"
        }
    }

    /**
     * Removes "$" and then characters up to the space, so "$ 12.5" becomes "12.5".
     */
    fun updateSelectedCarPrice(price:String?){
        try{
            selectedCarPrice = price
            val priceWithoutSign = selectedCarPrice?.replace("$","")
            println("==== selected car price : "+priceWithoutSign)
            selectedCarPrice =  priceWithoutSign?.trim { it <= ' ' }
            println("==== selected car price 1: "+selectedCarPrice)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pickupAddressEnableAndDisable(position:Int) {
        try {
            // Pickup editing is disabled and greyed only when position is 3 and typeID equals "21"
            // (case ignored).
            if (position == 3 && typeID.equals("21", true)) {
                binding?.showAddrTextView?.isEnabled = false
                binding?.showAddrTextView?.setBackgroundColor(
                    resources.getColor(
                        R.color.gray_holo_light
                    )
                )
                binding?.showAddress?.setBackgroundColor(
                    resources.getColor(
                        R.color.gray_holo_light
                    )
                )
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pickupAddressEnable() {
        try {
            binding?.showAddrTextView?.isEnabled = true
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A long press opens the details dialog for that car type.
     */
    override fun itemLongPressClick(carDetail: CarDetail?, selected_position: Int) {
        showCarDetails(
            carDetail?.type_name,
            carDetail?.type_desc,
            carDetail?.min_price_per_distance,
            carDetail?.max_price_per_distance,
            carDetail?.min_fare,
            carDetail?.max_size,
            carDetail?.base_fare,
            carDetail?.price_per_min,
            carDetail?.base_fare_type,
            carDetail?.hover_image,
            carDetail?.carPrice,
            selected_position,
            carDetail?.price_cancellation

        )
    }


    /**
     * Fills taxi_car_details through data binding and shows it with AlertDialog.Builder. Without
     * an estimated distance it shows "--" and the minimum fare. Otherwise it shows driverDis and
     * the computed car price. The given base fare type also overwrites baseFareType.
     */
    fun showCarDetails(
        type_name: String?,
        type_desc: String?,
        min_price_per_distance: String?,
        max_price_per_distance: String?,
        min_fare: String?,
        max_size: String?,
        base_fare: String?,
        price_per_min: String?,
        base_fare_type: String?,
        hover_image: String?,
        get_car_price: String?,
        selected_position: Int?,
        cancellationChrages: String?

    ) {
        val builder = AlertDialog.Builder(context)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.taxi_car_details)
        carWithPriceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(lifecycleActivity),
            R.layout.taxi_car_details,
            null,
            false
        )
        builder.setView(carWithPriceBinding!!.root)
        builder.setCancelable(true)
        setCarDetailWithPrice(carWithPriceBinding)


        carWithPriceBinding?.distText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("dist","Distance")
            }
        )
        carWithPriceBinding?.rateText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("estimated_rate","Estimated Rate")
            }
        )
        carWithPriceBinding?.MinCapText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("maximum_capacity","Maximum capacity")
            }
        )



        base_fare_type?.let { bft -> baseFareType = bft }

        if(driverDis == ""){
            carWithPriceBinding?.distance?.text = "--"
            carWithPriceBinding?.minFare?.text = String.format("%s%s", TaxiConstant.CURRENCY_SIGN, min_fare)
        }else {
            carWithPriceBinding?.distance?.text = driverDis
            carWithPriceBinding?.minFare?.text = get_car_price
        }

        carWithPriceBinding?.cancelText?.setText(taxiSettingPageResponse()?.let { it.language("cancelCharges","Cancellation Charges") }.toString()+ ": " +
                "${TaxiConstant.CURRENCY_SIGN}${cancellationChrages}")

        // For example, a max_size of "4" and the default label give "4ppl".
        carWithPriceBinding?.maxSize?.text =
            max_size + taxiSettingPageResponse()?.let { it.language("people","ppl") }.toString()

        val basefare= taxiSettingPageResponse()?.let { it.language("base_fare"," Base Rate") }
        carWithPriceBinding?.baseFare?.text = "${basefare}: ${TaxiConstant.CURRENCY_SIGN}${base_fare}"
        carWithPriceBinding?.minutesAndMiles?.text = taxiSettingPageResponse()?.let { it.language("price_per_minute","Price Per Minute") }.toString()+": "+ "${TaxiConstant.CURRENCY_SIGN}${price_per_min}"

        builder.create().show()

        // The car image loads after the dialog is shown, cropped to a circle, with a grey car as
        // the placeholder.
        Glide.with(requireActivity()).load(hover_image)
            .placeholder(R.drawable.taxi_ic_masarcar_grey)
            .circleCrop()
            .into(carWithPriceBinding!!.carImage)


    }


    /**
     * Sets the car detail with price.
     *
     * @param binding the binding
     */
    private fun setCarDetailWithPrice(binding: CarWithPriceBinding?) {
        // Applies the page style to the dialog binding. Header bar values from baseData are
        // wrapped in try, so a bad colour still lets the remaining fields be styled.
        providePageResponse()?.provideStyle?.let {
            binding?.menuBgColor = getColor(it.provideMenuBgColor)
            binding?.menuIconColor = getColor(it.provideMenuIconColor)
            binding?.menuItemFontName = it.provideMenuFont
            binding?.menuItemTextColor = getColor(it.provideMenuTextColor)
            binding?.menuItemFontSize = it.provideMenuFontSize
            binding?.activeColor = getColor(it.provideActiveColor)
            binding?.fieldBgColor = getColor(it.provideFiledBgColor)
            binding?.fieldTextColor = getColor(it.provideFieldTextColor)
            binding?.pButtonBGColor = getColor(it.provideButtonBgColor)
            binding?.pButtonTextColor = getColor(it.provideButtonTextColor)
            binding?.pButtonTextSize = it.provideButtonTextSize
            binding?.pButtonFontName = it.provideButtonFont

            try {
                binding?.headerBarBackgroundColor = baseData?.appData?.headerBarBackgroundColor?.let {
                    getColor(it)
                }
                binding?.headerBarTextColor = baseData?.appData?.headerBarTextColor?.let {
                    getColor(it)
                }
                binding?.headerBarFont = baseData?.appData?.headerBarFont
                binding?.headerBarTextSize = baseData?.appData?.headerBarSize
                binding?.headerBarIconColor = baseData?.appData?.headerBarIconColor?.let {
                    getColor(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding?.contentTextColor = getColor(it.provideContentTextColor)
            binding?.contentFontName = it.provideContentFont
            binding?.contentTextSize = it.provideContentTextSize
            binding?.borderColor = getColor(it.provideBorderColor)
            binding?.transparentColor = Color.TRANSPARENT
            binding?.width = 2
        }
    }




    /**
     * The tap is handled only when the drop-off text is not blank. Otherwise a fixed,
     * non-localized toast asks for a drop-off.
     */
    override fun itemClick(position: Int) {

        val address=binding?.dropOffAddress?.text.toString()

        if (!TextUtils.isEmpty(address.trim { it <= ' ' })){
           actionOnCarItemClick(position)
        }else{
            Toast.makeText(context,"please select dropoff location",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for the "taxi" page's payment gateways. The reply goes through the common payment
     * observer to getCommonPaymentOptionResoponse.
     */
    private fun callPaymentOptions() {
        if (lifecycleActivity != null && lifecycleActivity!!.isInternetOn()) {
            try {
                viewModel.getCommonPayments(GetPaymentGatewaySettingsQuery.builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, ""))
                        .pageId(mHelper?.getPref(TaxiConstant.TAXI_PAGE_IDENTIFIER, ""))
                        .pageName("taxi")
                        .userId(mHelper?.getPref(TaxiConstant.USER_ID, ""))
                        .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showToastS(coreManifest().language("check_internet_connection", "Oops! Please check your internet connection and try again"))
        }
    }

    /**
     * Only a response_status of "true" (case ignored) is handled. The gateway whose key exactly
     * matches defaultGateway is marked default. An empty list gets a cash gateway with key "pu"
     * marked as default. Saved cards are fetched only on that success path.
     */
    private fun getCommonPaymentOptionResoponse(result: String) {
        paymentOption = ArrayList()
        try {
            val response = result.convertIntoModel(CommonPaymentOptionResponse::class.java)
            if (response?.response_status.equals("true", true)) {
                if (response?.getResponse_data()?.size != 0) paymentOption?.addAll(response?.getResponse_data() as MutableList<ListData>)
                for (v in paymentOption!!) {
                    if (v.key.equals(response?.defaultGateway, ignoreCase = false)) v.isDefault = "true"
                    else v.isDefault = "false"
                }
                if (paymentOption == null || (paymentOption != null && paymentOption!!.size == 0)) {
                    val puGateway = ListData()
                    puGateway.method_name = "getPuForm"
                    puGateway.label = "Cash"
                    puGateway.key = "pu"
                    puGateway.isDefault = "true"
                    puGateway.icon_url = "https://assets.example/webservices/CommonPaymentGateway/pu/img/pu.png"
                    val credentials = Credentials()
                    credentials.api_url = "/webservices/CommonPaymentGateway/pu/pu.php"
                    credentials.cancel_url = "/webservices/CommonPaymentGateway/pu/response.php?method=cancel"
                    credentials.failure_url = "/webservices/CommonPaymentGateway/pu/response.php?method=failure"
                    credentials.notify_url = "/webservices/CommonPaymentGateway/pu/response.php?method=notify"
                    credentials.success_url = "/webservices/CommonPaymentGateway/pu/response.php?method=succes"
                    puGateway.credentials = credentials
                    paymentOption?.add(puGateway)
                }
                getSavedCards()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Merges saved cards with gateways. If a stripe gateway with stripeintent or stripeconnect
     * exists, the cards are placed first and given its type. If that gateway is the default, the
     * card whose id equals defaultCard becomes the default and the gateways lose it. A default
     * entry is then applied unless it is the stripeintent gateway itself, or a stripeconnect entry
     * without cards, which resets the selection. For example, a default "pu" gateway gives
     * paymentType "pu" and autoPayment "0".
     */
    private fun savedCardResponse(result: String) {
        savedCardOption = ArrayList()
        finalPaymentList = ArrayList()
        try {
            val response = result.convertIntoModel(SavedCardResponse::class.java)
            if (response != null && response.response_status.equals("1", true)) {
                if (response.getResponse_data()!!.size != 0) {
                    defaultCard = response.getDefaultCard()
                    savedCardOption?.addAll(response.getResponse_data())
                }

                if (paymentOption != null && paymentOption!!.size > 0 && savedCardOption != null && response.getResponse_data()!!.size > 0) {
                    val stripe = paymentOption?.firstOrNull { it.key == "stripe" }
                    if (stripe != null && (stripe.autoPaymentType?.equals("stripeintent", true) == true || stripe.autoPaymentType?.equals("stripeconnect", true) == true)) {
                        if (stripe.isDefault.equals("true", ignoreCase = false)) {
                            for (savedCard in savedCardOption!!) {
                                savedCard.isDefault = if (defaultCard == savedCard.cardID) "true" else "false"
                                savedCard.autoPaymentType = stripe.autoPaymentType!!
                            }
                            for (payment in paymentOption!!) payment.isDefault = "false"
                        } else {
                            for (savedCard in savedCardOption!!) {
                                savedCard.isDefault = "false"
                                savedCard.autoPaymentType = stripe.autoPaymentType!!
                            }
                        }
                        finalPaymentList?.addAll(savedCardOption!!)
                    }
                }
            }

            finalPaymentList?.addAll(paymentOption!!)

            finalPaymentList?.forEach {
                if (it.isDefault.equals("true", false)) {
                    if ((!it.key.equals("stripe", false) || it.autoPaymentType?.contains("stripeintent") != true) && (!it.autoPaymentType.equals("stripeconnect", false) || response?.getResponse_data()?.size!! > 0)) {
                        commonPaymentCall(it)
                    } else {
                        mHelper?.savePref(TaxiConstant.SELECTED_PAYMENT_METHOD, "")
                        Singleton.getInstance().payment_type = ""
                        binding?.paymentMethod = taxiSettingPageResponse()?.language("payment_method", "Select Payment Method")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reply goes through the saved-card observer to savedCardResponse. Offline shows a toast,
     * and no request is made.
     */
    fun getSavedCards() {
        if (lifecycleActivity != null && lifecycleActivity!!.isInternetOn()) {
            try {
                viewModel.getSavedCardsService(TpgetCardsQuery.builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(getDeviceId(lifecycleActivity))
                        .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "") ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "") ?: "")
                        .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "en") ?: "en")
                        .build())
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        } else {
            showToastS(coreManifest().language("check_internet_connection", "Oops! Please check your internet connection and try again"))
        }
    }

    private fun actionOnCarItemClick(position: Int) {

    }

    override fun isMenuIconAvailable(): Boolean {
        return true
    }

    private fun showPopUpForPayment() {

    }
}
