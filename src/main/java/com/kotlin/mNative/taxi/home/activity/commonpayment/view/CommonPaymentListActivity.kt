/*
 * Shows the taxi payment choices as one list that merges server-configured payment gateways with
 * saved cards, and lets a tap open card entry, remove a card, or save a default and return it to
 * the caller. Loading is a chain: callPaymentOptions sends the gateway settings query, and its
 * observer builds paymentOption and then calls getSavedCards. The saved-card observer puts any
 * saved cards in front of paymentOption and hands finalPaymentList to the adapter. Because
 * savedCardResponse reads paymentOption, the gateway reply must be handled before the saved-card
 * reply. The call_from value given at launch decides what a tap does.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.amazonaws.amplify.generated.graphql.PaymentGatewayDefaultQuery
import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.amazonaws.amplify.generated.graphql.TpmakeDefaultCardQuery
import com.amazonaws.amplify.generated.graphql.TpremoveCardQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.CommonPaymentBinding
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity
import com.kotlin.mNative.taxi.home.activity.commonpayment.adapter.CommonPaymentListAdapter
import com.kotlin.mNative.taxi.home.activity.commonpayment.di.CommonPaymentListActivityModule
import com.kotlin.mNative.taxi.home.activity.commonpayment.di.DaggerCommonPaymentListActivityComponent
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.CommonPaymentOptionResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.Credentials
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.SavedCardResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.viewmodel.CommonPaymentListViewModel
import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.home.model.language
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.util.reCreateApp
import com.snappy.core.bindingadapter.CoreBindingAdapter
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getRectangularShape
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.isValidUrl
import com.snappy.core.extensions.showConsentDialog
import com.snappy.core.extensions.toGson
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.globalmodel.language
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.coreManifestLiveData
import com.snappy.core.ui.extensions.coreUserData
import com.snappy.core.ui.extensions.forceLoggedOut
import com.snappy.core.ui.extensions.showToastL
import com.snappy.core.ui.extensions.showToastS
import com.snappy.core.utils.AlertDialogListener

import javax.inject.Inject

import org.json.JSONObject

/**
 * Implements the adapter's row-click callback, the view click listener and the remove-card sheet
 * callbacks. As a result, this activity receives list taps, cancel clicks and card-removal events.
 */
class CommonPaymentListActivity : CoreBlankScreenDestroyerActivity(), CommonPaymentListAdapter.ItemClickListener ,
    View.OnClickListener, RemoveCardFragment.OnOptionSelected {

    /**
     * Page data parsed from the "pageData" bundle string. It supplies the style colours and the
     * labels used when opening AddCardActivity and the remove-card sheet.
     */
    private var taxiPageResponse: TaxiPageResponse? = null
    private var binding: CommonPaymentBinding? = null
    /**
     * Setting-page data parsed from "taxiPageData". It supplies most of the on-screen texts and
     * dialog strings through language(key, fallback).
     */
    private var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    private var mHelper: PrefsHelper? = null
    private lateinit var calledFrom: String
    private var mAdapter: CommonPaymentListAdapter? = null
    /**
     * Request code that onActivityResult checks. An OK result for it forwards the chosen method to
     * the caller, and any other result reloads the list.
     */
    private var COMMON_PAYMENT_LIST_RESULT_CODE = 9001
    /**
     * Request code used by addCard. An OK result for it reloads gateways and saved cards.
     */
    private var CARD_LIST_RESULT_CODE = 90001
    @Inject lateinit var viewModel: CommonPaymentListViewModel
    @Inject lateinit var appSyncClient: AWSAppSyncClient
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Gateway rows plus their header. This list is rebuilt on each gateway reply and later
     * appended to finalPaymentList.
     */
    private var paymentOption: MutableList<ListData> ? = ArrayList()
    /**
     * Saved-card rows plus their header. This list is rebuilt on each saved-card reply.
     */
    private var savedCardOption: MutableList<ListData> ? = ArrayList()
    /**
     * The list last handed to the adapter. onItemClicked indexes it by the tapped position, so it
     * must stay in step with the adapter's rows.
     */
    private var finalPaymentList: MutableList<ListData> ? = ArrayList()
    private var baseData: BaseData? = null
    private var removeCardFragment: RemoveCardFragment? = null
    /**
     * MENU and BOOKING are compared with calledFrom to choose the tap behaviour in onItemClicked.
     */
    private val MENU = "1"
    private val BOOKING = "2"
    /**
     * Card id that the saved-card reply reports as default. It is compared with each card's cardID
     * to mark that card as default.
     */
    private var defaultCard: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because init() and its observers read viewModel, a lateinit field
        // that throws if it is read before being set.
        DaggerCommonPaymentListActivityComponent.builder().coreComponent(coreComponent())
            .commonPaymentListActivityModule(CommonPaymentListActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        // Falls back to an empty BaseData when the manifest LiveData has no value yet, so the
        // later style lookups get null fields instead of a missing object.
        baseData = coreManifestLiveData().value ?: BaseData()
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_common_payment_option)
        val bundle = intent.getBundleExtra("extra_data") ?: Bundle()
        // A missing "call_from" becomes the default text "null", which matches neither
        // MENU nor BOOKING, so clicks fall to the plain default-gateway path.
        calledFrom = bundle.getString("call_from", "null")
        taxiPageResponse = bundle.getString("pageData").convertIntoModel(TaxiPageResponse::class.java)
        taxiSettingPageResponse = bundle.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        mHelper = PrefsHelper(this)
        // Styling is applied to the binding before init() starts loading data and wiring the list.
        setPageData()
        init()
    }

    private fun init() {
        binding?.paymentMethod?.setText(taxiSettingPageResponse?.language("payment_method","Payment Method"))
        binding?.myRecyclerView?.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        binding?.myRecyclerView?.setLayoutManager(layoutManager)
        mAdapter = CommonPaymentListAdapter(taxiPageResponse, this)
        binding?.myRecyclerView?.setAdapter(mAdapter)
        mAdapter?.setClickListener(this)
        // The request is sent before the observers below are attached. LiveData still delivers its
        // latest value once an observer becomes active, so a fast reply is not lost, although only
        // the newest value is delivered.
        callPaymentOptions()

        viewModel.provideLoadingData().observe(this, androidx.lifecycle.Observer
        {
            // The view model drives the loading overlay. bringToFront keeps the overlay above the
            // list while a request is pending.
            binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
            binding?.loadingView?.root?.bringToFront()
        })

        viewModel.getCommonPaymentFromLiveDataLiveDataObservable()
            .observe(this,
                Observer<String> { data ->

                    if (!TextUtils.isEmpty(data)) {
                        // A non-empty reply is parsed into gateway rows. An empty or null reply is
                        // treated as a server failure and shown as an alert.
                        getCommonPaymentOptionResoponse(data)
                    } else {
                        showAlert(  this,
                            taxiSettingPageResponse?.language("message","Message"),
                            taxiSettingPageResponse?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                        )
                    }

                })
        viewModel.removeCardLiveObservable()
            .observe(this, Observer<String> {data ->

                if (!TextUtils.isEmpty(data)) {
                    // The reply must be JSON with a status field. Only status 1 shows the server
                    // message and reloads both lists, so the removed card drops out.
                    val jsonObject = JSONObject(data)
                    val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
                    val message = jsonObject.optString(TaxiConstant.RESPONSE_MSG)


                    if (status == 1) {
                        showToastL(message)
                        callPaymentOptions()
                    }
                } else {
                    showAlert(  this,
                        taxiSettingPageResponse?.language("message","Message"),
                        taxiSettingPageResponse?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                    )

                }
            })
        // The saved-card reply is the second step of the load chain. It is only requested after a
        // successful gateway reply.
        viewModel.getSavedCardObservable()
            .observe(this, Observer<String> {data ->
                if (!TextUtils.isEmpty(data)) {
                    Log.i("savedCards",data)
                    savedCardResponse(data)
                } else {
                    showAlert(  this,
                        taxiSettingPageResponse?.language("message","Message"),
                        taxiSettingPageResponse?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                    )

                }
            })
        binding?.paymentCancel?.clickWithDebounce {
            finish()
        }
    }

    private fun getCommonPaymentOptionResoponse(data: String) {
        // The list is replaced rather than appended to, so reloading after adding or removing a
        // card does not duplicate rows.
        paymentOption= ArrayList()
        try {

            val commonResponse: CommonPaymentOptionResponse? = data.convertIntoModel(CommonPaymentOptionResponse::class.java)
            // Kotlin's nullable equals returns false for a null response, so an unparsable reply
            // falls to the alert branch with a null message.
            if (commonResponse?.response_status.equals("true",true)) {
                    if (commonResponse?.getResponse_data()?.size != 0) {
                        // The header row goes in first so it sits above the gateways. For example,
                        // gateways stripe and pu give [header, stripe, pu].
                        taxiSettingPageResponse?.language("Select_Payment_Method","Select Payment Method")?.let { paymentOption?.add(getPreferredType("header", it)) }
                        val responseData = commonResponse?.getResponse_data() as MutableList<ListData>
                        // Exactly the gateway whose key equals defaultGateway is flagged "true".
                        // Every other gateway is flagged "false", so at most one gateway row
                        // starts as default.
                        responseData.forEach {
                            if (it.key.equals((commonResponse?.defaultGateway))) {
                                it.isDefault = "true"
                            } else {
                                it.isDefault = "false"
                            }
                        }
                        paymentOption?.addAll(responseData)
                    }

                // Fall back to a cash option when no gateway is configured
                if (paymentOption == null ||paymentOption?.size == 0)
                {
                    // The cash row is keyed "pu" and marked default, so it is preselected when it
                    // is the only choice.
                    taxiSettingPageResponse?.language("Select_Payment_Method","Select Payment Method")?.let { paymentOption?.add(getPreferredType("header", it)) }
                    var listData = ListData()
                    listData.method_name = "getPuForm"
                    listData.label ="Cash"
                    listData.key = "pu"
                    listData.isDefault = "true"
                    listData.icon_url = "https://assets.example/webservices/CommonPaymentGateway" +"/pu/img/" + "pu" + ".png"
                    var credentials: Credentials? = Credentials()
                    credentials?.api_url ="/webservices/CommonPaymentGateway" +  "/pu/pu.php"
                    credentials?.cancel_url = "/webservices/CommonPaymentGateway" +  "/pu/response.php?method=cancel"
                    credentials?.failure_url = "/webservices/CommonPaymentGateway" +  "/pu/response.php?method=failure"
                    credentials?.notify_url = "/webservices/CommonPaymentGateway/" +  "pu/response.php?method=notify"
                    credentials?.success_url ="/webservices/CommonPaymentGateway" +  "/pu/response.php?method=succes"
                    listData.credentials = credentials
                    paymentOption?.add(listData)
                }
                // The saved-card request is sent only after a successful gateway reply. A failed
                // status shows an alert and the adapter is not updated.
                getSavedCards()
            }
            else {
                showAlert(  this,
                    taxiSettingPageResponse?.language("message","Message"),
                    commonResponse?.response_msg
                )
            }
        } catch (e: Exception) {
            // Parsing and casting errors are only printed, which leaves the adapter showing its
            // previous list.
            e.printStackTrace()
        }
    }

    /**
     * Builds a non-selectable-looking row with the given key. The callers here pass "header" with
     * a translated title, and the row carries the same method name, icon and credential paths as
     * the cash row.
     */
    private fun getPreferredType(type: String, label: String): ListData {
        var listData: ListData? = ListData()
        listData?.method_name = "getPuForm"
        listData?.label = label
        listData?.key = type
        listData?.icon_url = "https://assets.example/webservices/CommonPaymentGateway" +
                "/pu/img/" + "pu" + ".png"
        var credentials: Credentials? = Credentials()
        credentials?.api_url ="/webservices/CommonPaymentGateway" +
                "/pu/pu.php"
        credentials?.cancel_url = "/webservices/CommonPaymentGateway" +
                "/pu/response.php?method=cancel"
        credentials?.failure_url = "/webservices/CommonPaymentGateway" +
                "/pu/response.php?method=failure"
        credentials?.notify_url = "/webservices/CommonPaymentGateway" +
                "/pu/response.php?method=notify"
        credentials?.success_url ="/webservices/CommonPaymentGateway" +
                "/pu/response.php?method=succes"
        listData?.credentials = credentials
        // listData is created on the first line of this method, so the non-null assertion cannot
        // fail.
        return listData!!
    }

    private fun callPaymentOptions() {
        if (isInternetOn())
        {
            try {
                // App id, page identifier and user id come from stored preferences, with "" sent
                // when a preference is missing. The page name is fixed to "taxi".
                val query = GetPaymentGatewaySettingsQuery.builder().appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,""))
                    .pageId(mHelper?.getPref(TaxiConstant.TAXI_PAGE_IDENTIFIER,"")).pageName("taxi")
                    .userId(mHelper?.getPref(TaxiConstant.USER_ID, "")).build()
                viewModel.getCommonPayments(query)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        else
        {
            // When offline, no request is sent and the current list stays on screen.
            showToastS(coreManifest().language("check_internet_connection", "Oops! Please check your internet connection and try again"))

        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.payment_cancel -> {
                finish()
            }
        }
    }

    private fun setPageUI() {

        // The header type is compared ignoring case. "image" loads the nav header picture as the
        // toolbar background, and any other value uses the header colour.
        if (baseData?.appData?.provideHeaderBarType().equals("image", true)) {
            binding?.screenDefaultToolbar?.visibility = View.VISIBLE
            Glide.with(this).load(baseData?.appData?.nav_header_image_name)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding?.screenDefaultToolbar?.setBackground(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } else {
            binding?.screenDefaultToolbar?.visibility = View.VISIBLE
            var c = Color.TRANSPARENT
            // This fully transparent white maps to Color.TRANSPARENT.
            if (baseData?.appData?.headerBarBackgroundColor == "rgba(255,255,255,0)") {
                c = Color.TRANSPARENT
            } else {
                // Any other colour string is converted by getColor, including a null one when
                // appData is missing.
                c = baseData?.appData?.headerBarBackgroundColor.getColor()
            }
            try {
                // A zero corner radius gives a plain rectangle filled and outlined with the same
                // colour.
                val rectangularShape = 0F.getRectangularShape(c, c)
                binding?.screenDefaultToolbar?.background = rectangularShape
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setPageData() {
        // Styling only runs when the page data and its style are both present. Otherwise the
        // layout keeps its own defaults.
        if (taxiPageResponse != null) {
            if (taxiPageResponse?.provideStyle != null) {
                val pageStyle = taxiPageResponse!!.provideStyle
                if (pageStyle != null) {
                    setPageUI()
                    // The app background is set before the page background and overlay, which are
                    // drawn above it in the layout.
                    loadAppPageBackground(binding?.coreAppBackground)
                    loadPageBackground(
                        binding?.coreActivityPageBackground,
                        binding?.coreActivityPageBackgroundOverlay, pageStyle.pageBackroundColor
                    )
                    binding?.fieldBgColor = pageStyle.provideFiledBgColor.getColor()
                    binding?.fieldTextColor = pageStyle.provideFieldTextColor.getColor()
                    binding?.pButtonBGColor = pageStyle.provideButtonBgColor.getColor()
                    binding?.pButtonTextColor = pageStyle.provideButtonTextColor.getColor()
                    binding?.pButtonTextSize = pageStyle.provideButtonTextSize
                    binding?.pButtonFontName = pageStyle.provideButtonFont
                    binding?.menuBgColor = pageStyle.provideMenuBgColor.getColor()
                    binding?.activeColor = pageStyle.provideActiveColor.getColor()
                    binding?.contentTextColor = pageStyle.provideContentTextColor.getColor()
                    binding?.contentFontName = pageStyle.provideContentFont
                    binding?.contentTextSize = pageStyle.provideContentTextSize
                    binding?.borderColor = pageStyle.provideBorderColor.getColor()
                    binding?.transparentColor =
                        android.graphics.Color.TRANSPARENT
                    binding?.menuIconColor = pageStyle.provideMenuIconColor.getColor()
                    binding?.menuItemFontName = pageStyle.provideMenuFont
                    binding?.menuItemTextColor = pageStyle.provideMenuTextColor.getColor()
                    binding?.menuItemFontSize = pageStyle.provideMenuFontSize
                    // Header bar values come from the app manifest, not the page style. Failures
                    // here are only printed, so the page colours above are still applied.
                    try {
                        binding?.headerBarBackgroundColor =
                            baseData?.appData?.headerBarBackgroundColor?.getColor()
                        binding?.headerBarTextColor =
                            baseData?.appData?.headerBarTextColor?.getColor()
                        binding?.headerBarFont = baseData?.appData?.headerBarFont
                        binding?.headerBarTextSize =
                            baseData?.appData?.headerBarSize
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Handles two app background types, compared case-sensitively. "library_image" loads the first
     * background entry as an image, and "custom_color" parses that entry as a colour. Any other
     * type leaves the view unchanged.
     */
    fun setAppBackground(context: Context, viewGroup: RelativeLayout?) {
        try {
            if (baseData?.appData?.backgroundType.equals("library_image")) {
                Glide.with(this).load(baseData?.appData?.appBackground?.get(0))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            viewGroup?.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            } else if (baseData?.appData?.backgroundType.equals("custom_color")) {
                // Color.parseColor throws on an unparsable string. The catch below then leaves the
                // background unchanged.
                viewGroup?.setBackgroundColor(Color.parseColor(baseData?.appData?.appBackground?.get(0)))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an informational dialog whose OK handler does nothing.
     */
    private fun showAlert(mContext: Context?, title: String?, message: String?) {
        mContext?.showConsentDialog(
            title, message, taxiSettingPageResponse?.language("ok", "ok"),
            null, object : AlertDialogListener {
                override fun <T> onOkClick(type: String, entity: T) {
                }
            }
        )
    }

    /**
     * Like showAlert, except that pressing OK starts logout().
     */
    private fun showAlertLogout(mContext: Context?, title: String?, message: String?) {
        mContext?.showConsentDialog(
            title, message, taxiSettingPageResponse?.language("ok", "ok"),
            null, object : AlertDialogListener {
                override fun <T> onOkClick(type: String, entity: T) {
                    logout()
                }
            })
    }

    /**
     * Tells the server about the logout and waits on the returned LiveData. Any emitted value,
     * true or false, clears the local session and recreates the app.
     */
    protected fun logout() {
        val appId = coreManifest().appData.appId
        val info = coreUserData()
        viewModel.notifyLogout(appId, info?.userId, this)
            .observe(this, androidx.lifecycle.Observer<Boolean> {
                forceLoggedOut()
                viewModel.logOutUser(this)
                reCreateApp()
            })
    }

    private fun loadPageBackground(
        pageBackgroundImageView: ImageView?,
        pageBackgroundOverlayImageView: ImageView?, providePageBackground: String?
    ) {
        if (pageBackgroundImageView != null) {
            // A valid URL is loaded as a centre-cropped image, and runCatching swallows any Glide
            // failure. Any other string is cleared from the view and used as a colour.
            if (URLUtil.isValidUrl(providePageBackground)) {
                kotlin.runCatching {
                    Glide.with(pageBackgroundImageView).load(providePageBackground).centerCrop()
                        .into(pageBackgroundImageView)
                }
            } else {
                pageBackgroundImageView.setImageDrawable(null)
                pageBackgroundImageView.setBackgroundColor(providePageBackground.getColor())
            }
            // The overlay is only set when the page background view exists, since the whole block
            // is skipped otherwise.
            if (pageBackgroundOverlayImageView != null) {
                pageBackgroundOverlayImageView.background =
                    coreManifest().appData.provideOverlayDrawable()
            }
        }
    }

    protected fun loadAppPageBackground(appBackgroundView: ImageView?) {
        // White is used when the manifest gives no app background. A URL is loaded as an image,
        // and anything else is treated as a colour string.
        val appBackground = coreManifest().appData.provideAppBackground(this) ?: "#ffffff"
        if (appBackgroundView != null) {
            if (appBackground.isValidUrl()) {
                CoreBindingAdapter.setImageFromUrlOrDrawable(appBackgroundView, appBackground)
            } else {
                appBackgroundView.setBackgroundColor(appBackground.getColor())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Opens the remove-card sheet for rows whose key contains "card", except Stripe rows in intent
     * mode, which return at once.
     */
    private fun openRemoveCardSheet(listData: ListData?){

        if (listData?.key?.contains("stripe") == true && listData?.autoPaymentType?.contains("intent")==true)
        {
            return
        }
        if (listData?.key?.contains("card") == true) {
            // A single sheet instance is reused. Later taps only swap in the new item. If
            // taxiPageResponse is null, no sheet is created and show does nothing.
            if (removeCardFragment == null) {
                removeCardFragment = taxiPageResponse?.let {
                    RemoveCardFragment.newInstance(
                        it,
                        this,
                        listData
                    )
                }
            } else
                removeCardFragment?.updateItem(listData)
            removeCardFragment?.show(supportFragmentManager, removeCardFragment?.tag)
        }
    }

    /**
     * Called by the remove-card sheet. The removal request is only sent when online, otherwise a
     * toast is shown.
     */
    override fun onRemoveCard(item: ListData?) {
        if (isInternetOn())
        {
            removeCard(item)
        }
        else
        {
            showToastS(coreManifest().language("check_internet_connection","Oops! Please check your internet connection and try again"))

        }
    }

    private fun removeCard(item: ListData?) {
        try {
            // Missing preferences fall back to "", and the language falls back to "en". The reply
            // arrives through removeCardLiveObservable, registered in init().
            val query = TpremoveCardQuery.builder()
                .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"") ?: "")
                .card_id(item?.cardID ?: "")
                .device_id(getDeviceId(this))
                .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                .device_type(TaxiConstant.DEVICE_TYPE)
                .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"") ?: "")
                .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en") ?: "en").build()

            viewModel.getRemoveCardsService(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After the sheet reports a deletion, both lists are reloaded from the server.
     */
    override fun onCardDeletedSuccessFully() {
        callPaymentOptions()
    }

    private fun getSavedCards() {
        if (isInternetOn())
        {
            try {
                // The reply arrives through getSavedCardObservable and ends in savedCardResponse,
                // which builds the final list.
                val query = TpgetCardsQuery.builder()
                    .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"") ?: "")
                    .device_id(getDeviceId(this) ?: "").device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                    .device_type(TaxiConstant.DEVICE_TYPE)
                    .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"") ?: "")
                    .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en") ?: "en").build()
                viewModel.getSavedCardsService(query)
            } catch (e: Exception) {
                // Errors while building or sending the query are only printed. No saved-card reply
                // arrives, so the adapter keeps its previous list.
                try {
                    e.printStackTrace()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }
        }
        else
        {
            showToastS(coreManifest().language("check_internet_connection","Oops! Please check your internet connection and try again"))

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With an OK result carrying data, the chosen method is passed straight back to this
        // activity's caller and the screen closes. Any non-OK result reloads the list.
        if (requestCode == COMMON_PAYMENT_LIST_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    val listData = data.getSerializableExtra("selectedPaymentMethod") as ListData
                    val intent = Intent()
                    intent.putExtra("selectedPaymentMethod", listData)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }
            else{
                callPaymentOptions()
            }
        }
        else if (requestCode == CARD_LIST_RESULT_CODE && resultCode== Activity.RESULT_OK)
        {
            callPaymentOptions()
        }
    }

    /**
     * Merges saved cards into the list. Both lists are reset first. If the status is not "1" or
     * there are no cards, only the gateway rows are shown.
     */
    private fun savedCardResponse(data: String) {
        savedCardOption= ArrayList()
        finalPaymentList = ArrayList()
        try {

            val commonResponse: SavedCardResponse? = data.convertIntoModel(SavedCardResponse::class.java)
            if (commonResponse!=null&& commonResponse?.response_status.equals("1",true)) {
                if (commonResponse?.getResponse_data()!!.size != 0) {
                    defaultCard = commonResponse?.getDefaultCard()
                    // The saved-card block gets its own "Preferred Payment Method" header, so the
                    // final list can hold two header rows.
                    taxiSettingPageResponse?.language("preferred_payment_method","Preferred Payment Method")?.let { savedCardOption?.add(getPreferredType("header", it)) }
                    savedCardOption?.addAll(commonResponse.getResponse_data())

                    if (paymentOption?.size!! > 0 && savedCardOption != null)
                    {
                        if (commonResponse.getResponse_data().size > 0)
                        {
                            // Saved cards are only offered when Stripe runs in intent or connect mode
                            val stripe=paymentOption?.firstOrNull { it.key == "stripe" }
                            // For example, a stripe row with autoPaymentType "StripeIntent"
                            // qualifies, because both checks ignore case. A stripe row with any
                            // other type leaves the saved cards out of the list.
                            if (stripe != null && (stripe.autoPaymentType?.equals("stripeintent",true)==true||stripe.autoPaymentType?.equals("stripeconnect",true)==true))
                            {
                                // The comparison with "true" is case-sensitive. When Stripe is the
                                // default gateway, the default mark moves to the card matching
                                // defaultCard and every gateway row, header included, is cleared.
                                if (stripe.isDefault.equals("true"))
                                {
                                    savedCardOption?.forEach {
                                        it.isDefault = if (defaultCard == it.cardID) "true" else "false"
                                        // Cards copy Stripe's autoPaymentType, which lets later
                                        // taps recognise the mode without looking up the stripe
                                        // row again.
                                        it.autoPaymentType = stripe.autoPaymentType.toString()
                                    }
                                    paymentOption?.forEach {
                                        it.isDefault = "false"
                                    }
                                }
                                else{
                                    // When another gateway is default, no card is marked default,
                                    // so the gateway keeps the selection.
                                    savedCardOption?.forEach {
                                        it.isDefault = "false"
                                        it.autoPaymentType = stripe.autoPaymentType.toString()
                                    }
                                }
                                // Cards go before gateways. For example, cards c1 and c2 with
                                // stripe as default give [card header, c1, c2, gateway header,
                                // stripe, pu].
                                finalPaymentList?.addAll(savedCardOption as MutableList<ListData>)
                            }
                        }

                    }
                }
            }
            // Gateway rows are always appended, so a missing or failed saved-card reply still
            // shows the gateways.
            finalPaymentList?.addAll(paymentOption as MutableList<ListData>)

            // Only a run that gets this far refreshes the adapter. An exception above leaves the
            // old rows on screen.
            mAdapter?.updateList(finalPaymentList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClicked(view: View, position: Int) {
        // In MENU mode taps manage cards. A Stripe row in intent or connect mode opens card entry,
        // and a row keyed exactly "card" opens the remove sheet. Other rows do nothing.
        if (calledFrom.equals(MENU)) {
            if (finalPaymentList?.get(position)?.key?.contains("stripe", true) == true) {

                // "stripeintent" is matched case-sensitively here, while "stripeconnect" ignores
                // case.
                if (finalPaymentList?.get(position)?.autoPaymentType?.equals("stripeintent") == true || finalPaymentList?.get(
                        position
                    )?.autoPaymentType?.equals("stripeconnect", true)==true
                ) {
                    this.addCard(finalPaymentList?.get(position)?.autoPaySecKey)
                }
            } else if (finalPaymentList?.get(position)?.key?.equals("card") == true) {
                openRemoveCardSheet(finalPaymentList?.get(position))
            }
        }
        else {
            // In BOOKING mode, a Stripe row in intent or connect mode opens card entry instead of
            // being saved as default. Any other Stripe row is saved as the default gateway
            // straight away.
            if (calledFrom.equals(BOOKING) && finalPaymentList?.get(position)?.key?.contains("stripe", true)==true) {
                if (finalPaymentList?.get(position)?.autoPaymentType?.contains("stripeintent") == true || finalPaymentList?.get(
                        position
                    )?.autoPaymentType?.contains("stripeconnect", true)==true
                ) {
                    this.addCard(finalPaymentList?.get(position)?.autoPaySecKey)
                } else {
                    makeDefaultPaymentType(
                        mAdapter?.getItem(position),
                        mAdapter?.getItem(position)?.key
                    )
                }
            } else if (calledFrom.equals(BOOKING) && mAdapter?.getItem(position) != null && mAdapter?.getItem(
                    position
                )?.key == "card"
            ) {

                // The default card needs a gateway key. The last row whose key contains "stripe"
                // supplies it, and "" is sent if no such row exists.
                var stripeType = ""
                finalPaymentList?.forEach {
                    if (it.key?.contains("stripe") == true) {
                        stripeType = it.key.toString()
                    }
                }

                makeDefaultCard(mAdapter?.getItem(position)!!, stripeType)
            } else {
                // All remaining rows, in every mode except MENU, save their key as the default
                // gateway. The activity then closes with that row as its result.
                makeDefaultPaymentType(
                    mAdapter?.getItem(position),
                    mAdapter?.getItem(position)?.key
                )
            }
        }
    }

     /**
      * Opens card entry and passes back the current mode and page data. A null page object is sent
      * as the text "null", because toString is called on the null result. The result comes back
      * with CARD_LIST_RESULT_CODE.
      */
     fun addCard(publishable_key: String?) {

        val intent = Intent(this, AddCardActivity::class.java)
        val bundle = Bundle()
        bundle.putString("chooser", taxiPageResponse?.language("add_card", "Add Card"))
        bundle.putString("call_from", calledFrom)
        bundle.putString("publishable_key", publishable_key)
        bundle.putString("pageData", taxiPageResponse?.toGson().toString())
        bundle.putString("taxiPageData", taxiSettingPageResponse?.toGson().toString())
        intent.putExtra("extra_data", bundle)
        startActivityForResult(intent,CARD_LIST_RESULT_CODE)
    }

    /**
     * Two-step default for a saved card. The server first marks the card as default, and only a
     * status-1 reply goes on to save stripeType as the default gateway and return the card.
     */
    private fun makeDefaultCard(listData: ListData?, stripeType: String?) {
        // An earlier tap's observer is removed and the reply it already had is skipped, so only
        // this card's reply goes on to set the gateway default.
        viewModel.makeCardDefaultObservable().removeObservers(this)
        val earlierReply = viewModel.makeCardDefaultObservable().value
        viewModel.makeCardDefaultObservable()
            .observe(this, Observer<String> { data ->
                if (data === earlierReply) return@Observer
                if (!TextUtils.isEmpty(data)) {

                    // The reply must be JSON with a status field. Any status other than 1 does
                    // nothing, so the screen stays open.
                    val jsonObject = JSONObject(data)
                    val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)

                    if (status == 1) {
                        makeDefaultPaymentType(listData, stripeType)
                    }
                } else {
                    showAlert(  this,
                        taxiSettingPageResponse?.language("message","Message"),
                        taxiSettingPageResponse?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                    )

                }
            })
        try {
            val query = TpmakeDefaultCardQuery.builder()
                .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"") ?: "")
                .card_id(listData?.cardID ?: "")
                .device_id(getDeviceId(this))
                .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                .device_type(TaxiConstant.DEVICE_TYPE)
                .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"") ?: "")
                .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en") ?: "en").build()
            // The reply is delivered to the observer registered above.
            viewModel.saveCardsAsDefault(query)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the same default-gateway query as makeDefaultPaymentType but registers no observer. As
     * a result, the activity neither returns a result nor closes because of it.
     */
    private fun makeDefaultPaymentTypeWithoutAction(listData: ListData?, paymentType: String?) {
        try {
            val query = PaymentGatewayDefaultQuery.builder()
                .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"") ?: "")
                .default_gateway(paymentType)
                .device_id(getDeviceId(this))
                .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                .device_type(TaxiConstant.DEVICE_TYPE)
                .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en") ?: "en")
                .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"") ?: "")
                .build()
            viewModel.savePaymentTypeAsDefault(query)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun makeDefaultPaymentType(listData: ListData?, paymentType: String?) {
        // Observers from earlier taps are removed, so one reply cannot trigger several
        // result-and-finish calls.
        viewModel.makePaymentTypeDefaultObservable().removeObservers(this)
        viewModel.makePaymentTypeDefaultObservable()
            .observe(this, Observer<String> { data ->
                if (!TextUtils.isEmpty(data)) {

                    val jsonObject = JSONObject(data)
                    val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)

                    // On status 1, the tapped row, which is a card when called from
                    // makeDefaultCard, is returned as "selectedPaymentMethod" and the activity
                    // closes.
                    if (status == 1) {

                        val intent = Intent()
                        intent.putExtra("selectedPaymentMethod", listData)
                        setResult(Activity.RESULT_OK,intent)
                        finish()

                    }
                } else {
                    showAlert(this,
                        taxiSettingPageResponse?.language("message", "Message"),
                        taxiSettingPageResponse?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                    )

                }
            })
        try {
            // paymentType is sent as default_gateway unchanged. It is the row's key, or the Stripe
            // key when called for a card.
            val query = PaymentGatewayDefaultQuery.builder()
                .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"") ?: "")
                .default_gateway(paymentType)
                .device_id(getDeviceId(this))
                .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                .device_type(TaxiConstant.DEVICE_TYPE)
                .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en") ?: "en")
                .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"") ?: "")
                .build()
            viewModel.savePaymentTypeAsDefault(query)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
