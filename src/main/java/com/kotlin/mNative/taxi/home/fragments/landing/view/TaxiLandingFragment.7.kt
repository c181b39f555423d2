package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.amazonaws.amplify.generated.graphql.TpSendRequestQuery
import com.google.android.gms.maps.OnMapReadyCallback
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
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
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.TaxiCommonMethod
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import com.snappy.core.extensions.getIntValue
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.ui.extensions.showToastS
import java.text.DecimalFormat
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback ,OnCarItemClick{

    @Inject
    lateinit var viewModel: TaxiLandingViewModel

    var TAG = TaxiLandingFragment::class.java.simpleName

    var currentLatitude = 0.0
    var currentLongitude = 0.0

    var binding: TaxiLandingFragmentBinding? = null
    var mHelper: PrefsHelper? = null
    private var paymentType = ""
    private var autoPayment: String? = ""
    var typeCityID = ""
    private var typeID = ""
    private var mPICKUP_ADDRESS = ""
    private var mDROPOFF_ADDRESS = ""
    private var to_longitude = "0.0"
    private var to_latitude = "0.0"
    private var from_longitude = "0.0"
    private var from_latitude = "0.0"
    private var bookingType = 0

    private val notesForDriver: String = ""
    private var driverDis: String? = null
    private var promoCodeId: String? = null
    private var selectedCarPrice: String? = null
    private var toll_amount: String? = null
    private var toll_road_name: String? = null
    private var toll_name: String? = null
    private var estimatedTime: String? = null
    private var estimatedDistance: String? = null

    private fun setFareCalculatorData(responce: String) {
        Log.i("setFareCalculatorData ", responce)
        try {
            val obj = JSONObject(responce)
            // getInt throws JSONException when the status key is missing or not numeric, so a
            // malformed response lands in the catch below and shows the generic server alert.
            val status = obj.getInt(RESPONSE_STATUS)
            val msg = obj.optString(RESPONSE_MSG)
            // Status 1 fills the fare panel, 8 forces the logout alert, and any other value hides
            // the booking views and shows the server message.
            if (status == 1) {
                val data = obj.optString(RESPONSE_DATA)
                // The payload arrives as a string field, so it is parsed a second time; this inner
                // obj shadows the outer response object for the rest of the block.
                val obj = JSONObject(data)

                val vehilce_typevalue = obj.optString("vehilce_type")

                // The raw vehicle type string is stored so other screens can read the last fare
                // result after this method returns.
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
                    // getJSONObject throws if "toll" is present but not an object, which also ends
                    // up in the JSONException handler.
                    val jsonObject = obj.getJSONObject("toll")
                    if (jsonObject != null) {

                        val toll_amountval =jsonObject.optString("toll_amount")
                        this.toll_amount = toll_amountval

                        val tollname = jsonObject.optString("toll_name")
                        toll_name = tollname

                        val toll_road_name_value = jsonObject.optString("toll_road_name")
                        toll_road_name = toll_road_name_value
                    }

                }

                // timet must be a whole-number string; toInt on an empty or decimal value throws
                // NumberFormatException, which the JSONException handler does not catch.
                binding?.fareEstimate?.text = taxiSettingPageResponse()?.language(
                    "time",
                    "Time"
                ) + " : " + TaxiCommonMethod.getHoursMinutesFromMinutes(timet.toInt()) + " " + taxiSettingPageResponse()?.language(
                    "mints",
                    "Mins"
                )

                // The server's distanceType is preferred; the configured units label is used only
                // when it is empty.
                if (!TextUtils.isEmpty(distanceType)) {
                    binding?.addNotes?.text = taxiSettingPageResponse()?.language(
                        "distance",
                        "Distance"
                    ) + " " + DecimalFormat("##.#").format(distance.toDouble()) + " " + distanceType
                    // DecimalFormat "##.#" keeps at most one decimal and drops a trailing zero,
                    // e.g. 12.34 becomes "12.3" and 5.0 becomes "5".
                    driverDis = DecimalFormat("##.#").format(distance.toDouble()) + " " + distanceType
                } else {
                    binding?.addNotes?.text = taxiSettingPageResponse()?.language(
                        "distance",
                        "Distance"
                    ) + " " + DecimalFormat("##.#").format(distance.toDouble()) + " " + units
                    driverDis =
                        DecimalFormat("##.#").format(distance.toDouble()) + " " + units
                }

                // Argument 1 is passed with the vehicle type string just stored above and the
                // saved vehicle message.
                getCarDetailsAndSet(vehilce_typevalue, mHelper?.getPref(VEHICLE_MESSAGE, ""), 1)

                // These values are kept for the ride request, so a later booking uses the last
                // successful fare result.
                estimatedTime = timet
                estimatedDistance = DecimalFormat("##.#").format(distance.toDouble())

                // The fare values go out in the publish payload before payment options are loaded.
                publishLocation(distanceType, distance, distance_in_mts, timet)

              callPaymentOptions()


            } else if (status == 8) {
                showAlertLogout(
                    activity as Context,
                    taxiSettingPageResponse()?.language("message", "Message"),
                    msg
                )
            } else {
                // On failure every booking view is hidden so a stale fare cannot be booked.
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
        // Without a context or connectivity nothing is published and only a toast is shown.
        if (context != null && context!!.isInternetOn()) {
            // 0.0 is treated as "no location fix yet"; until one arrives the publish is skipped
            // silently, with no toast.
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                val obj = JSONObject()
                try {
                    obj.put("rq_tp", "3")
                    obj.put("usr_id", mHelper?.getPref(USER_ID, ""))
                    // The payload carries the pickup coordinates, not
                    // currentLatitude/currentLongitude, which only gate the publish.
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

                // This runs even if a put above threw, so the object sent may lack the later keys.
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


    private fun goForSendRequest() {
        // Both vehicle ids must be non-empty; they are filled only by earlier selection, otherwise
        // the user sees "No driver found".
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

    private fun sendRideRequest(
        mPICKUP_ADDRESS: String?,
        mDROPOFF_ADDRESS: String?,
        from_latitude: String,
        from_longitude: String,
        to_latitude: String,
        to_longitude: String,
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

            // Null preferences become empty strings; "en" is used only when getPref yields null or
            // mHelper is null.
            val query: TpSendRequestQuery = TpSendRequestQuery.builder().appId(mHelper?.getPref(TAXI_APPID, "") ?: "")
                .device_id(context?.getDeviceId() ?: "")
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


            // The result arrives through the view model, not from this call.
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
}
