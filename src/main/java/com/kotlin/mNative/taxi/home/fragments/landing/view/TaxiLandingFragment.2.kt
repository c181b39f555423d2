package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.activity.locationsearch.view.LocationSearchActivity
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.convertAnyDataToJSONObject
import com.snappy.core.extensions.hideSoftKeyBoard
import com.snappy.core.extensions.toGson
import com.snappy.core.ui.extensions.showToastS
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback ,
        OnCarItemClick {
    private var visibility: Boolean = false
    /**
     * 0 before any booking, 1 for ride now, 2 for ride later. It must be set before the request
     * goes out, because the send-request observer reads it when the response arrives.
     */
    private var bookingType: Int = 0
    private var goForPickUp: Boolean = false
    private var isSetDropoffLocation: Boolean = false
    private var mMessageReceiver: BroadcastReceiver? = null
    private var mMessageFilter: IntentFilter? = null

    @Inject
    lateinit var viewModel: TaxiLandingViewModel

    var mHelper: PrefsHelper? = null
    /**
     * Empty means no payment method chosen. The ride buttons then open the payment list instead of
     * booking, and confirmCancel clears it back to empty.
     */
    private var paymentType: String = ""

    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var binding: TaxiLandingFragmentBinding? = null
    var markerList: MutableList<Marker> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHelper = PrefsHelper(context)
        init()
        // A fresh list on each view creation, so markers tracked for an earlier view are no longer
        // in it.
        markerList = ArrayList()
        visibility = true

        mMessageFilter = IntentFilter()
        // The receiver only reacts to TaxiConstant.LOCATION_UPDATE broadcasts.
        mMessageFilter?.addAction(TaxiConstant.LOCATION_UPDATE)

        mMessageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra becomes 0.0, so a broadcast without coordinates moves the stored
                // position to 0,0.
                currentLatitude = intent.getDoubleExtra("latitude", 0.0)
                currentLongitude = intent.getDoubleExtra("longitude", 0.0)
            }
        }
        // bringToFront keeps the loading overlay above the map and the booking panels.
        viewModel.provideLoadingData().observe(viewLifecycleOwner, Observer {
            binding?.loadingView?.root?.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding?.loadingView?.root?.bringToFront()
        })
        viewModel.provideRequestScreen().observe(viewLifecycleOwner, Observer {
            binding?.sendRequest?.root?.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            binding?.sendRequest?.root?.bringToFront()
        })
        viewModel.getFareCalculatorLiveDataObservable().observe(viewLifecycleOwner, Observer {
            // Any non-empty result is handed to setFareCalculatorData. An empty one shows the
            // generic server error.
            when (it.toString().isNotEmpty()) {
                true -> setFareCalculatorData(it.toString())
                else -> showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        viewModel.getCheckPromoCodeLiveDataObservable().observe(viewLifecycleOwner, Observer {

            // TextUtils.isEmpty treats null and "" alike, so both show the generic server error.
            when (!TextUtils.isEmpty(it)) {
                true -> promocodeResponse(it)
                else -> showAlert(context, taxiSettingPageResponse()?.language("message", "Message"),
                        taxiSettingPageResponse()?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }

        })
        // The server status picks the branch: 1 accepted, 5 start processing, 6 no driver at this
        // point, 3 no car available, 2 generic failure, 0 server-supplied message. Any other
        // status is ignored, and malformed JSON or a missing key goes to the catch.
        viewModel.sendRequestLiveData().observe(viewLifecycleOwner, Observer {
            try {
                val jsonObject = JSONObject(it)
                when (jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)) {
                    1 -> {
                        var response1 = jsonObject.getString(TaxiConstant.RESPONSE_CODE)
                        if (bookingType == 2) {
                            // Only a later booking (bookingType 2) shows the response code as a
                            // message. A ride-now acceptance instead restores the previous
                            // location.
                            showAlert(context, resources.getString(R.string.message), response1)
                        } else {
                            viewModel.retainPrevLocation()
                        }
                    }

                    5 -> {

                        // Status 5 only flips processRequestLiveData. The view model's observers
                        // take it from there.
                        viewModel.processRequestLiveData.value = true
                    }
                    6 -> {
                        // Marks the current position as having no driver before showing the
                        // server's message.
                        viewModel.isDriverFoundForLatLon.value = false
                        showAlert(context, jsonObject.getString(TaxiConstant.RESPONSE_MSG), jsonObject.getString(TaxiConstant.RESPONSE_SUB_CODE))
                    }

                    3 -> {

                        viewModel.provideCarAvailable.value = false
                        // This refreshes drivers around the map's camera target, not the device
                        // position. Both coordinates are null until the map is ready.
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
        viewModel.cancelRequestLiveData().observe(viewLifecycleOwner, Observer {
            try {
                val jsonObject = JSONObject(it)
                // The message is read before the status is checked, so it must be present even on
                // status 1. Otherwise even a successful cancel shows the generic error.
                val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
                val responseMsg = jsonObject.getString(TaxiConstant.RESPONSE_MSG)
                when (status) {
                    1 -> {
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
        // The map is delivered asynchronously, so mGoogleMap stays unset until this callback runs.
        // Zoom is clamped to 6–18.
        getMapInstance()?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap?) {
                setMGoogleMap(googleMap)
                googleMap?.setMinZoomPreference(6.0f)
                googleMap?.setMaxZoomPreference(18.0f)
            }

        })
        // Set before getCurrentLocation so the flag is already in place when the location request
        // runs.
        goForPickUp = true
        getCurrentLocation()

        binding?.rideNow?.clickWithDebounce {
            // A stored driver list of exactly "[]" means no drivers. A missing pref ("") or a null
            // helper does not match, so booking proceeds.
            if (mHelper?.getPref(TaxiConstant.VEHICLE_DRI, "").equals("[]")) {
                showToastS(taxiSettingPageResponse()?.language("no_driver_found", "No driver found"))
            } else {
                if (isSetDropoffLocation) {

                    // Comparing with "" ignoring case is the same as an emptiness check.
                    if (paymentType.equals("", true)) {
                        showToastS(taxiSettingPageResponse()?.language("Select_Payment_Method", "Select Payment Method"))
                        // call_from "2" and addressType "pickup" go with every payment-list launch
                        // on this screen. The result comes back under COMMOMPAYMENTOPTIONREQUEST.
                        val intent = Intent(getLifecycleActivity(), CommonPaymentListActivity::class.java)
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
        binding?.rideLater?.clickWithDebounce {
            // Unlike ride now, ride later does not check the stored driver list, and it reports a
            // missing drop-off with an alert instead of a toast.
            if (!isSetDropoffLocation) {
                showAlert(context = getLifecycleActivity(),
                        title = taxiSettingPageResponse()?.language("attention","Attention"),
                        message = taxiSettingPageResponse()?.language("select_drop_off_location","Please select drop off location"))

            } else {


                if (paymentType.equals("", true)) {
                    Toast.makeText(getLifecycleActivity(), taxiSettingPageResponse()?.language("Select_Payment_Method", "Select Payment Method"),
                            Toast.LENGTH_SHORT).show()

                    /* Payment list page below */

                    val intent = Intent(getLifecycleActivity(), CommonPaymentListActivity::class.java)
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
                    // Set before goForLaterBooking so a status-1 response is shown as an alert
                    // rather than restoring the location.
                    bookingType = 2
                    goForLaterBooking()
                }

            }
        }

        binding?.cardInfo?.clickWithDebounce {
            val intent = Intent(getLifecycleActivity(), CommonPaymentListActivity::class.java)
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

        // Opening the promo panel hides the card panel and the pin so they do not overlap.
        binding?.promocedelayout?.clickWithDebounce {
            binding?.rltPromocodePanel?.visibility = View.VISIBLE
            binding?.lnrCardAcceptPanel?.visibility = View.GONE
            binding?.pinDrop?.visibility = View.GONE
        }

        // Edit pickup address
        binding?.showAddrTextView?.clickWithDebounce {
            val intent = Intent(getLifecycleActivity(), LocationSearchActivity::class.java)

            val bundle = Bundle()
            bundle.putString("chooser",
                taxiSettingPageResponse()?.language("pickup_location", "Pickup Location"))
            bundle.putString("addressType", "pickup")
            bundle.putString("pageData", providePageResponse().toGson().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.toGson()}")
            intent.putExtra("extra_data", bundle)
            // Request code 18 identifies the pickup-address search result.
            startActivityForResult(intent, 18)
        }

        // Edit dropoff address
        binding?.showDropOff?.clickWithDebounce {
            val intent = Intent(getLifecycleActivity(), LocationSearchActivity::class.java)

            val bundle = Bundle()
            bundle.putString("chooser", taxiSettingPageResponse()?.language("drop_off", "Drop location"))
            bundle.putString("addressType", "drop")
            // The drop-off search gets the page data through convertAnyDataToJSONObject, while the
            // pickup search gets toGson output.
            bundle.putString("pageData", providePageResponse().convertAnyDataToJSONObject().toString())
            bundle.putString("taxiPageData", "${taxiSettingPageResponse()?.convertAnyDataToJSONObject()}")
            intent.putExtra("extra_data", bundle)
            // Request code 16 identifies the drop-off-address search result.
            startActivityForResult(intent, 16)
        }

        binding?.goToCurrentDropPosition?.clickWithDebounce {
            getCurrentLocation()
        }
        // Both recenter buttons do the same thing, re-fetching the current location.
        binding?.goToCurrentPickupPosition?.clickWithDebounce {
            getCurrentLocation()
        }
        binding?.lnrsecpay?.clickWithDebounce {
            showPopUpForPayment()
        }
        binding?.btnPromocodeBack?.clickWithDebounce {
            // Hides the keyboard left open by the promo field before the panel closes.
            binding?.btnPromocodeBack?.let {
                context?.hideSoftKeyBoard(it)
            }
            binding?.rltPromocodePanel?.visibility = View.GONE
        }

        binding?.btnPromocodeApply?.clickWithDebounce {
            val promoCode = binding?.edtPromocode?.text.toString()
            // An empty code sends no request and keeps focus in the field.
            if (promoCode.isEmpty()) {
                binding?.edtPromocode?.requestFocus()
                showToastS(taxiSettingPageResponse()?.language("valid_promo", "Promo field can\\'t be left blank."))
            } else {
                checkPromoCodeAndApply(promoCode)

            }
        }

        binding?.confirmNow?.clickWithDebounce {
            goForSendRequest()
        }
        binding?.sendRequest?.btnCancel?.clickWithDebounce {
            sendRideCancel()
        }
        binding?.confirmCancel?.clickWithDebounce {

            // Clearing paymentType forces a new payment choice on the next booking. The panels
            // return to the book now/later state with promo and card text emptied.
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
}
