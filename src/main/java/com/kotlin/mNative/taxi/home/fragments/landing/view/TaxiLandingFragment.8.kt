package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.amazonaws.amplify.generated.graphql.TpcancelRequestBeforeQuery
import com.amazonaws.amplify.generated.graphql.TpcheckpromoQuery
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.ridelater.view.RideLaterActivity
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.toGson
import com.snappy.core.ui.extensions.showToastS
import javax.inject.Inject

/**
 * The landing screen holds the map, the pickup and drop-off coordinates, and the selected car type
 * that later booking, fare and promo requests need.
 */
class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick {

    @Inject
    lateinit var viewModel: TaxiLandingViewModel
    var mHelper: PrefsHelper? = null
    var TAG: String = TaxiLandingFragment::class.java.simpleName
    var currentLatitude: Double = 0.toDouble()
    var currentLongitude: Double = 0.toDouble()
    private var mGoogleMap: GoogleMap? = null
    private var currentLocationMarker: Marker? = null
    private val notesForDriver: String = ""
    private var paymentType: String = ""
    var typeCityID: String = ""
    private var typeID: String = ""

    private var bookingType: Int = 0

    internal var instantPickup: Boolean = false
    private var isSetDropoffLocation: Boolean = false

    private var mPICKUP_ADDRESS: String? = ""
    private var mDROPOFF_ADDRESS: String = ""
    /**
     * Coordinates are kept as strings because they are read straight from intent extras; they
     * start as "0.0" until a search result arrives.
     */
    private var to_longitude: String? = "0.0"
    private var to_latitude: String? = "0.0"
    private var from_longitude: String? = "0.0"
    private var from_latitude: String? = "0.0"
    private var autoPayment: String = ""
    private var formattedAddress: String? = ""
    private var selectedCarImage: String? = null
    var binding: TaxiLandingFragmentBinding? = null

    private fun sendRideCancel() {
        // The request is sent only when a context is attached and the device is online; otherwise
        // only a toast is shown.
        if (context != null && context!!.isInternetOn()) {
            binding?.let {
                // The request overlay is shown before the query is built, so it is already visible
                // while the cancel is pending.
                it.sendRequest?.let { view ->
                    view.mainLi?.visibility = View.VISIBLE
                }
            }



            try {


                // Missing prefs become empty strings. Because getPref already defaults to "", the
                // "en" fallback applies only when mHelper is null.
                val payTmpPayment = TpcancelRequestBeforeQuery
                        .builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(if (context != null && context!!.getDeviceId() != null) context!!.getDeviceId() ?: "" else "")
                        .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "")
                                ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "")
                                ?: "")
                        .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "")
                                ?: "en")
                        .build()
                viewModel.requestCancelRide(payTmpPayment)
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

    private fun goForLaterBooking() {
        // A later booking needs both a car type and a city type id; if either is empty, it is
        // reported as no driver found.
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
            // The result comes back with request code 23.
            startActivityForResult(intent, 23)
        }
    }

    private fun checkPromoCodeAndApply(promoCode: String) {
        if (context != null && context!!.isInternetOn()) {
            try {

                val payTmpPayment = TpcheckpromoQuery
                        .builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(if (context != null && context!!.getDeviceId() != null) context!!.getDeviceId() ?: "" else "")
                        .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "")
                                ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "")
                                ?: "")
                        .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "")
                                ?: "en")
                        .promocode_text(promoCode)
                        .build()
                viewModel.getCheckPromoCode(payTmpPayment)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes map to screens: 1 and 16 set the drop-off, 17 returns a card id, 18 sets
        // the pickup, and the payment constant returns a chosen method.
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
            // Any null extra overwrites the stored coordinate with null.
            requestCode == 16 && resultCode == RESULT_OK -> {
                val latitudeString = data?.getStringExtra("LATITUDE_SEARCH")
                val logitudeString = data?.getStringExtra("LONGITUDE_SEARCH")
                val searchAddress = data?.getStringExtra("SearchAddress")
                to_latitude = latitudeString
                to_longitude = logitudeString
                println("onActivityResult " +
                        "latitudeString...." + latitudeString + "...logitudeString..." + logitudeString)
                // This branch requires the "SearchAddress" extra; without it the non-null
                // assertion throws before any state changes.
                Log.d(TAG, searchAddress!!)
                isSetDropoffLocation = true
                mDROPOFF_ADDRESS = searchAddress
                binding?.dropOffAddress?.setText(searchAddress)

                if (currentLocationMarker != null) {
                    if (currentLocationMarker != null) {
                        currentLocationMarker!!.remove()
                    }
                }
                // The fare is recalculated before the route is drawn, and a route failure is only
                // logged, so the fare update is kept.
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

                // Both search extras must be present and numeric, otherwise this throws; only the
                // nulls are mapped to zero further down by getDoubleValue.
                currentLatitude = latitudeString!!.toDouble()
                currentLongitude = logitudeString!!.toDouble()

                // The pin is moved only while no drop-off is set; once a drop-off exists, the fare
                // and route below show the trip instead.
                if (mGoogleMap != null && currentLocationMarker != null && !isSetDropoffLocation) {

                    if (currentLocationMarker != null) {
                        currentLocationMarker!!.remove()
                    }

                    currentLocationMarker = mGoogleMap?.addMarker(MarkerOptions().position(LatLng(currentLatitude, currentLongitude)).anchor(0.5f, 0.5f).icon(bitmapDescriptorFromVector(context, R.drawable.taxi_ic_pin)))
                }

                // With no pickup address returned, neither the fare nor the route is refreshed,
                // but the camera below still moves to the new pickup.
                if (mPICKUP_ADDRESS != null) {
                    println("setting pickup address===in result")
                    binding?.showAddrTextView?.setText(mPICKUP_ADDRESS)
                    if (isSetDropoffLocation) {
                        calculateFare(true)
                        try {
                            drawRoute(LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue()), LatLng(to_latitude.getDoubleValue(), to_longitude.getDoubleValue()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }


                // A null coordinate string becomes 0.0 through getDoubleValue, so the camera can
                // move to (0.0, 0.0) if the extras were missing.
                val location:LatLng= LatLng(from_latitude.getDoubleValue(), from_longitude.getDoubleValue())

                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, TaxiConstant.ZOOM_MAP_FOR_HOME))
                instantPickup = true
                // The flag stays true for 3000 ms after a searched pickup is applied and is then
                // cleared on the thread that handled this result, so other code can tell this
                // short window apart from later map movement.
                Handler().postDelayed({ instantPickup = false }, 3000)

            }
            requestCode == TaxiConstant.COMMOMPAYMENTOPTIONREQUEST && resultCode == RESULT_OK -> {
                if (data != null) {
                    // The cast throws if the extra is missing or is not a ListData.
                    val listData=data.getSerializableExtra("selectedPaymentMethod") as ListData
                    commonPaymentCall(listData)
                }

            }
        }


    }

}
