package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import com.amazonaws.amplify.generated.graphql.TpfareCalculatorQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import com.snappy.core.extensions.hideSoftKeyBoard
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.showConsentDialog
import com.snappy.core.extensions.toJSONObject
import com.snappy.core.utils.AlertDialogListener
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick  {

    private var binding: TaxiLandingFragmentBinding? = null

    var mHelper: PrefsHelper? = null

    @Inject
    lateinit var viewModel: TaxiLandingViewModel

    var typeCityID: String? = ""

    /**
     * Coordinates are kept as strings and converted only when the fare query is built. Until they
     * are set, the query carries 0.0 for every coordinate.
     */
    private var to_longitude: String = "0.0"
    private var to_latitude: String = "0.0"
    private var from_longitude: String = "0.0"
    private var from_latitude: String = "0.0"

    private var promoCodeId: String? = null

    suspend fun createMarker(latitude: Double, longitude: Double, mapIcon: String) {
        // The icon is loaded and the marker placed on the UI thread
        lifecycleActivity?.runOnUiThread {
            // Glide.with(this) ties the load to this fragment's lifecycle. If googleMap is still
            // null when the bitmap arrives, no marker is added.
            Glide.with(this)
                .asBitmap()
                .load(mapIcon)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        googleMap?.addMarker(
                            MarkerOptions()
                                .position(LatLng(latitude, longitude))
                                .icon(BitmapDescriptorFactory.fromBitmap(resource))
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun showAlertLogout(context: Context?, title: String?, message: String?) {
        if (context != null) {
            showConsentDialog(context = context,
                    title = title,
                    message = message,
                    positiveText = taxiSettingPageResponse()?.language("ok", "ok"),
                    listener = object : AlertDialogListener {
                override fun <T : Any?> onOkClick(type: String, obj: T) {
                    // Any exception thrown by actionLogout is swallowed, so pressing OK never
                    // crashes the fragment.
                    runCatching {
                        ((lifecycleActivity) as? TaxiHomeActivity)?.actionLogout()
                    }
                }
            })
        }
    }

    private fun promocodeResponse(response: String) {
        try {
            val mainObject = JSONObject(response)
            // getString throws JSONException when the status key is absent, which skips every
            // branch and lands in the catch below. optString gives "" for a missing message
            // instead of throwing.
            val status = mainObject.getString(TaxiConstant.RESPONSE_STATUS)
            val msg = mainObject.optString(TaxiConstant.RESPONSE_MSG)
            var promoCodeText: String? = null


            if (status == "1") {
                val response_data = mainObject.getString("response_data")
                val response_data1 = response_data.toJSONObject()
                val promoCodeIdNew1 = response_data1?.optString("promocode_id")
                promoCodeText = if (response_data1 != null) response_data1?.optString("promocode_text") else promoCodeText

                // optString returns "" for a missing key, so a missing promocode_id stores "" in
                // promoCodeId. It stays unchanged only when response_data does not parse to an
                // object.
                if (promoCodeIdNew1 != null)
                promoCodeId = promoCodeIdNew1

                // A successful promo code closes the entry panel and its keyboard, then shows the
                // returned text.
                binding?.rltPromocodePanel?.visibility = View.GONE
                binding?.rltPromocodePanel?.let { context?.hideSoftKeyBoard(it) }
                binding?.pinDrop?.visibility = View.GONE
                binding?.txtPromoNumber?.text = promoCodeText

                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            } else {
                if(status.equals("8")){ //Session error so the user has to logged out
                    // promoCodeText is set only when the status is "1", so in this branch the
                    // title falls back to null when no localized text exists.
                    lifecycleActivity?.let { showAlertLogout(it as Context, taxiSettingPageResponse()?.language("message", "Message") ?: promoCodeText, msg) }
                } else {
                    lifecycleActivity?.let { showAlert(it as Context?, taxiSettingPageResponse()?.language("message", "Message") ?: promoCodeText, msg) }
                }
            }
        } catch (je: JSONException) {
            je.printStackTrace()
        }

    }

    private fun setCardDetailsWithPayBy(last4digit: String, brand: String, payMode: Int) {
        try {
            // Only payMode 1 switches to the confirm panel. Any other value reveals the book panel
            // and leaves the card text and confirm panel as they were.
            if (payMode == 1) {//card
                // A last4digit of "4242" shows the brand, three spaces, then "*4242".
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
     * isloaderTrue is passed straight to the view model. Offline, no request is made and an alert
     * is shown instead.
     */
    private fun calculateFare(isloaderTrue:Boolean){
        context?.let {
            if (it.isInternetOn()) {
                try {
                    // Missing preferences become empty strings, and the language defaults to "en",
                    // so the query is always built with non-null values.
                    val appid = mHelper?.getPref<String>(TaxiConstant.TAXI_APPID, "") ?: ""
                    val deviceId = context?.getDeviceId() ?: ""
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


    fun showAlert(context: Context?, title: String?, message: String?) {
        if (context != null) {
            showConsentDialog(context = context,
                    title = title,
                    message = message,
                    positiveText = taxiSettingPageResponse()?.language("ok", "ok"),
                    listener = object : AlertDialogListener {
                        // This dialog only informs the user, so OK performs no action.
                        override fun <T : Any?> onOkClick(type: String, obj: T) {
                        }
                    })
        }
    }

}
