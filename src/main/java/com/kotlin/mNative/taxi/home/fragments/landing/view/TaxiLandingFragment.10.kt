package com.kotlin.mNative.taxi.home.fragments.landing.view

import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language as taxiLanguage
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.CommonPaymentOptionResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.Credentials
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.SavedCardResponse
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.viewmodel.TaxiLandingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.Singleton
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.globalmodel.language
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.showToastS
import javax.inject.Inject

class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick {

    /**
     * The lookup is lazy so it runs only after the child fragment exists.
     */
    private val mapInstance by lazy { childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment }   //Map instance
    private var paymentOption: MutableList<ListData>? = null
    private var savedCardOption: MutableList<ListData>? = null
    private var finalPaymentList: MutableList<ListData>? = null
    private var defaultCard: String? = null
    @Inject
    lateinit var viewModel: TaxiLandingViewModel
    var mHelper: PrefsHelper? = null
    var binding: TaxiLandingFragmentBinding? = null

    private fun callPaymentOptions() {
        // When offline, no request is sent and only a toast is shown.
        if (lifecycleActivity != null && lifecycleActivity!!.isInternetOn()) {
            try {
                viewModel.getCommonPayments(GetPaymentGatewaySettingsQuery.builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, ""))
                        .pageId(mHelper?.getPref(TaxiConstant.TAXI_PAGE_IDENTIFIER, ""))
                        .pageName("taxi")
                        .userId(mHelper?.getPref(TaxiConstant.USER_ID) as String?)
                        .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showToastS(coreManifest().language("check_internet_connection", "Oops! Please check your internet connection and try again"))
        }
    }

    private fun getCommonPaymentOptionResoponse(result: String) {
        // The list is replaced on every response so that repeated responses don't pile up
        // duplicate entries.
        paymentOption = ArrayList()
        try {
            val response = result.convertIntoModel(CommonPaymentOptionResponse::class.java)
            // For any status other than "true" (case-insensitive), the list stays empty and saved
            // cards are not requested.
            if (response?.response_status.equals("true", true)) {
                if (response?.response_data?.size != 0) paymentOption?.addAll(response?.response_data as MutableList<ListData>)
                for (v in paymentOption!!) {
                    // The gateway key must match defaultGateway exactly, case included. Every
                    // other gateway is marked "false".
                    if (v.key.equals(response?.defaultGateway, ignoreCase = false)) v.isDefault = "true"
                    else v.isDefault = "false"
                }
                // If the server returns no gateways, a cash ("pu") gateway is added as the only
                // and default option, so the list is never empty.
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
                // Saved cards are requested only after paymentOption is built, because
                // savedCardResponse merges them with it.
                getSavedCards()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun savedCardResponse(result: String) {
        // Both lists are recreated on each response for the same reason.
        savedCardOption = ArrayList()
        finalPaymentList = ArrayList()
        try {
            val response = result.convertIntoModel(SavedCardResponse::class.java)
            // Card responses count as successful only with status "1", unlike the gateway
            // response, which uses "true".
            if (response != null && response.response_status.equals("1", true)) {
                if (response.response_data!!.size != 0) {
                    defaultCard = response.defaultCard
                    savedCardOption?.addAll(response.response_data as MutableList<ListData>)
                }

                // Saved cards are only offered through a stripe gateway configured for
                // "stripeintent" or "stripeconnect". Otherwise they never reach finalPaymentList.
                if (paymentOption != null && paymentOption!!.size > 0 && savedCardOption != null && response.response_data!!.size > 0) {
                    val stripe = paymentOption?.firstOrNull { it.key == "stripe" }
                    if (stripe != null && (stripe.autoPaymentType?.equals("stripeintent", true) == true || stripe.autoPaymentType?.equals("stripeconnect", true) == true)) {
                        // The match is case-sensitive, so only the exact string "true" counts as
                        // the default.
                        if (stripe.isDefault.equals("true", ignoreCase = false)) {
                            for (savedCard in savedCardOption!!) {
                                savedCard.isDefault = if (defaultCard == savedCard.cardID) "true" else "false"
                                savedCard.autoPaymentType = stripe.autoPaymentType!!
                            }
                            // When stripe is the default gateway, the saved card whose cardID
                            // equals defaultCard takes over the default and every gateway is
                            // cleared. This keeps a single default entry.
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

            // Gateways are appended after any saved cards, so saved cards come first in the
            // combined list.
            finalPaymentList?.addAll(paymentOption!!)

            finalPaymentList?.forEach {
                if (it.isDefault.equals("true", false)) {
                    // A default entry is charged right away unless it is a stripe entry whose
                    // autoPaymentType contains "stripeintent", or a "stripeconnect" entry when no
                    // saved cards came back. Those cases clear the selection instead.
                    if ((!it.key.equals("stripe", false) || it.autoPaymentType?.contains("stripeintent") != true) && (!it.autoPaymentType.equals("stripeconnect", false) || response?.response_data?.size!! > 0)) {
                        commonPaymentCall(it)
                    } else {
                        // Clearing both the stored preference and the singleton leaves the user to
                        // choose a method manually.
                        mHelper?.savePref(TaxiConstant.SELECTED_PAYMENT_METHOD, "")
                        Singleton.getInstance().payment_type = ""
                        binding?.paymentMethod = taxiSettingPageResponse()?.taxiLanguage("payment_method", "Select Payment Method")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSavedCards() {
        if (lifecycleActivity != null && lifecycleActivity!!.isInternetOn()) {
            try {
                // Missing preferences fall back to empty strings, and the language falls back to
                // "en".
                viewModel.getSavedCardsService(TpgetCardsQuery.builder()
                        .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                        .device_id(lifecycleActivity?.getDeviceId() ?: "")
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
