/*
 * Lists the user's saved payment cards for the taxi module and lets the user remove one or pick
 * one as the default. The data comes from AppSync queries sent through the injected view model.
 * onCreate injects dependencies, reads the "extra_data" bundle and styles the page. init then
 * wires the list adapter and the LiveData observers and asks for the cards. Each reply arrives as
 * a raw JSON string. The card list is parsed, an "Add Card" row is appended and the adapter is
 * refreshed. A tap goes one of two ways: with call_from "1" it opens a remove-card sheet whose
 * callbacks send a remove query and reload the list; otherwise it marks the card default and hands
 * it back to the caller as the activity result.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.TpgetCardsQuery
import com.amazonaws.amplify.generated.graphql.TpmakeDefaultCardQuery
import com.amazonaws.amplify.generated.graphql.TpremoveCardQuery
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.CardListingActivityBinding
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity
import com.kotlin.mNative.taxi.home.activity.cardlisting.adapter.CardListingAdapter
import com.kotlin.mNative.taxi.home.activity.cardlisting.di.CardListingActivityModule
import com.kotlin.mNative.taxi.home.activity.cardlisting.di.DaggerCardListingActivityComponent
import com.kotlin.mNative.taxi.home.activity.cardlisting.viewmodel.CardListingActivityViewModel
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.Credentials
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.SavedCardResponse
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
import com.snappy.core.globalmodel.language
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.coreManifestLiveData
import com.snappy.core.ui.extensions.coreUserData
import com.snappy.core.ui.extensions.forceLoggedOut
import com.snappy.core.ui.extensions.showToastL
import com.snappy.core.ui.extensions.showToastS
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.utils.AlertDialogListener


import javax.inject.Inject

import org.json.JSONObject

/**
 * Acts as the click listener for the card list and as the option callback for the remove-card
 * sheet, so both UI pieces call back into this activity.
 */
class CardListingActivity : CoreBlankScreenDestroyerActivity(),
        CardListingAdapter.ItemClickListener, RemoveCardFragment.OnOptionSelected {

    @Inject
    lateinit var appSyncClient: AWSAppSyncClient

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var mAdapter: CardListingAdapter? = null
    @Inject
    lateinit var viewModel: CardListingActivityViewModel
    private lateinit var calledFrom: String
    private var baseData: BaseData? = null
    private var taxiPageResponse: TaxiPageResponse? = null
    private var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    private var mHelper: PrefsHelper? = null
    /**
     * Backs the adapter and is replaced with a new list on every successful card reply. In the
     * menu flow a tapped position indexes straight into this list, so it has to stay in step with
     * what the adapter shows.
     */
    private var savedCardOption: MutableList<ListData>? = ArrayList()
    private lateinit var publishable_key: String
    private lateinit var auto_payment_type: String
    private var removeCardFragment: RemoveCardFragment? = null
    private var binding : CardListingActivityBinding? = null
    /**
     * Compared against calledFrom in onItemClicked to choose the remove flow over the make-default
     * flow.
     */
    private val MENU :String = "1"
    private val BOOKING :String = "2"
    /**
     * Used as the request code when starting AddCardActivity and checked again in
     * onActivityResult.
     */
    private var CARD_LIST_RESULT_CODE =90001

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModel and appSyncClient are set before init()
        // subscribes to the view model.
        DaggerCardListingActivityComponent.builder()
            .coreComponent(this.coreComponent())
            .cardListingActivityModule(CardListingActivityModule(this))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
        // Falls back to an empty BaseData when the manifest LiveData has no value yet, so later
        // header styling reads defaults instead of failing.
        baseData = this.coreManifestLiveData().value ?: BaseData()
        this.binding = DataBindingUtil.setContentView(this, R.layout.taxi_card_listing)
        // A caller that passes no bundle gets an empty one, so every getString below returns its
        // default.
        val bundle = intent.getBundleExtra("extra_data") ?: Bundle()

        // A missing key gives the default text "null", so an unset
        // call_from matches neither MENU nor BOOKING and card clicks take the make-default path.
        calledFrom = bundle.getString("call_from", "null")
        publishable_key = bundle.getString("publishable_key", "null")
        auto_payment_type = bundle.getString("auto_payment_type", "null")
        // Both page models arrive as JSON text and are kept as nullable fields; every later use
        // goes through safe calls.
        taxiPageResponse = bundle.getString("pageData").convertIntoModel(TaxiPageResponse::class.java)
        taxiSettingPageResponse = bundle.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)

        mHelper = PrefsHelper(this)
        // Styling runs before init() so the binding colour variables are set before the list and
        // its observers are created.
        setPageData()

        init()
    }

    /**
     * Sets up the list and sends the first fetch before the observers are registered. A LiveData
     * observer still receives the latest value once it becomes active, so a fast reply is not
     * lost.
     */
    private fun init() {
        binding?.paymentMethod?.text = taxiSettingPageResponse?.language("Select_Payment_Method", "Select Payment Method")
        binding?.myRecyclerView?.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        binding?.myRecyclerView?.layoutManager = layoutManager
        mAdapter = CardListingAdapter(taxiPageResponse, this)
        binding?.myRecyclerView?.adapter = mAdapter
        mAdapter?.setClickListener(this)
        if (isInternetOn())
            getSavedCards()
        else
            showToastS(coreManifest().language("check_internet_connection",
                    "Oops! Please check your internet connection and try again"))

        // Shows the shared loading overlay while the view model reports true, and raises it above
        // the list so taps do not reach the cards underneath.
        viewModel.provideLoadingData().observe(this, Observer {
            this@CardListingActivity.binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
            this@CardListingActivity.binding?.loadingView?.root?.bringToFront()
        })

        // An empty or null string from the view model means the fetch failed and shows the
        // server-problem alert. Any other text is treated as the card-list JSON.
        viewModel.getSavedCardObservable().observe(this,  Observer {
            if (!TextUtils.isEmpty(it)) {
                this.savedCardResponse(it)
            } else {
                this.showAlert(this, taxiSettingPageResponse?.language("message",
                        "Message"),
                        taxiSettingPageResponse?.language("something_wrong",
                                "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }
        })

        viewModel.removeCardLiveObservable().observe(this,  Observer {
            if (!TextUtils.isEmpty(it)) {
                // getInt needs the status key to be present and numeric, while optString gives
                // empty text when the message is missing. A status other than 1 is ignored with no
                // message and no refresh.
                val jsonObject = JSONObject(it)
                //Refresh list
                val responseStatus = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
                val msg = jsonObject.optString(TaxiConstant.RESPONSE_MSG)

                if (responseStatus == 1) {
                    showToastL(msg)
                    getSavedCards()
                }
            } else {
                this.showAlert(this, taxiSettingPageResponse?.language("message",
                        "Message"),
                        taxiSettingPageResponse?.language("something_wrong",
                                "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }
        })
        // Closes the screen without calling setResult, so the caller sees a cancelled result.
        binding?.paymentCancel?.clickWithDebounce {
            finish()
        }
    }

    /**
     * Checks connectivity again because this also runs after a remove, after an add and after the
     * sheet reports a deletion. Missing preferences become empty text, and the language falls back
     * to "en".
     */
    private fun getSavedCards() {
        if (isInternetOn()) {
            try {
                val appSync = TpgetCardsQuery
                        .builder()
                        .appId(mHelper?.getPref<String>(TaxiConstant.TAXI_APPID,"") ?: "")
                        .device_id(getDeviceId(this) ?: "")
                        .device_token(mHelper?.getPref<String>(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                        .device_type(TaxiConstant.DEVICE_TYPE)
                        .session_token(mHelper?.getPref<String>(TaxiConstant.SESSION_TOKEN,"") ?: "")
                        .language(mHelper?.getPref<String>(TaxiConstant.APP_LANGUAGE,"en") ?: "en")
                        .build()


                viewModel.getSavedCardsService(appSync)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        } else {
            showToastS(coreManifest().language("check_internet_connection",
                    "Oops! Please check your internet connection and try again"))
        }
    }

    /**
     * Starts from a new list each time, so a reload never duplicates cards. The adapter is updated
     * only when response_status is "1" in any letter case; any other reply leaves the old list on
     * screen.
     */
    private fun savedCardResponse(response: String) {
        savedCardOption = ArrayList()
        val selectResponse = response.convertIntoModel(SavedCardResponse::class.java)
        if (selectResponse != null && selectResponse.response_status.equals("1", ignoreCase = true)) {
            val data = selectResponse.getResponse_data()
            if (data != null && data.size != 0) {
                savedCardOption?.addAll(data)
            }
            // Every card gets the auto_payment_type passed in by the caller, because the server
            // reply does not set it here.
            savedCardOption?.forEach {
                it.autoPaymentType = auto_payment_type
            }
            // The add row is appended last. With two cards the list holds three items and the add
            // row is at index 2. It is left out only when taxiSettingPageResponse is null.
            val fields = taxiSettingPageResponse?.language("add_card", "Add Card")?.let { getPreferredType("add_view", it) }
            if (fields != null) {
                savedCardOption?.add(fields)
            }
            // The server's default card is passed along so the adapter can work out which row is
            // the current default.
            mAdapter?.updateList(savedCardOption, selectResponse.getDefaultCard())
        }
    }

    /**
     * Builds a local ListData that the server never returns. The key passed in (here "add_view")
     * and the label are the only values that change between calls; the method name, icon and
     * gateway paths are fixed.
     */
    private fun getPreferredType(methodKey: String, methodVal: String): ListData {
        val listData = ListData()
        listData.method_name = "getPuForm"
        listData.label = methodVal
        listData.key = methodKey
        listData.icon_url = "https://payments.example/webservices/CommonPaymentGateway/pu/img/pu.png"
        val credentials = Credentials()
        credentials.api_url = "/webservices/CommonPaymentGateway/pu/pu.php"
        credentials.cancel_url = "/webservices/CommonPaymentGateway/pu/response.php?method=cancel"
        credentials.failure_url = "/webservices/CommonPaymentGateway/pu/response.php?method=failure"
        credentials.notify_url = "/webservices/CommonPaymentGateway/pu/response.php?method=notify"
        credentials.success_url = "/webservices/CommonPaymentGateway/pu/response.php?method=succes"

        listData.credentials = credentials
        return listData

    }

    /**
     * Chooses the toolbar background from the header bar type. "image" loads the header image,
     * while "text" and every other value paint a solid colour shape. A null type compares unequal
     * to both strings, so it takes the final colour branch.
     */
    private fun setPageUI() {
        if (baseData?.appData?.provideHeaderBarType().equals("image", ignoreCase = true)) {
            binding?.screenDefaultToolbar?.visibility = LinearLayout.VISIBLE
            Glide.with(this)
                    .load(baseData?.appData?.nav_header_image_name)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // this is called when imageView is cleared on lifecycle call or for
                            // some other reason.
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Applied only when Glide delivers the drawable, so the toolbar keeps
                            // its previous background until the image has loaded.
                            this@CardListingActivity.binding?.screenDefaultToolbar?.background = resource
                        }
                    })
        } else if (baseData?.appData
                        ?.provideHeaderBarType().equals("text", ignoreCase = true)) {
            binding?.screenDefaultToolbar?.visibility = LinearLayout.VISIBLE
            // The fully transparent rgba value maps to Color.TRANSPARENT.
            // Any other value is parsed by getColor.
            val bgColor = if (baseData?.appData?.headerBarBackgroundColor.equals(
                    "rgba(255,255,255,0)")) Color.TRANSPARENT else baseData?.appData?.headerBarBackgroundColor.getColor()
            // If building the shape throws, the error is printed and the toolbar keeps whatever
            // background it already had.
            try {
                val shape = getRectangularShape(cornerRadius = 0f,
                        strokeColor = bgColor, bgColor = bgColor)
                binding?.screenDefaultToolbar?.background = shape
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.screenDefaultToolbar?.visibility = LinearLayout.VISIBLE
            val bgColor = if (baseData?.appData?.headerBarBackgroundColor.equals(
                    "rgba(255,255,255,0)")) Color.TRANSPARENT else baseData?.appData?.headerBarBackgroundColor.getColor()
            try {
                val shape = getRectangularShape(cornerRadius = 0f,
                        strokeColor = bgColor, bgColor = bgColor)
                binding?.screenDefaultToolbar?.background = shape
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * All styling is skipped when the page data has no style block, for example when "pageData"
     * was missing. The layout then keeps its own default colours.
     */
    private fun setPageData() {
        if (taxiPageResponse?.provideStyle != null) {
            val style = taxiPageResponse?.provideStyle
            setPageUI()
            loadAppPageBackground(binding?.coreAppBackground)
            loadPageBackground(binding?.coreActivityPageBackground,
                    binding?.coreActivityPageBackgroundOverlay,
                    taxiPageResponse?.provideStyle?.pageBackroundColor)

            // These binding variables feed the layout's bindings; each colour string is converted
            // by getColor before it is assigned.
            binding?.fieldBgColor = style?.provideFiledBgColor.getColor()
            binding?.fieldTextColor = style?.provideFieldTextColor.getColor()
            binding?.pButtonBGColor = style?.provideButtonBgColor.getColor()
            binding?.pButtonTextColor = style?.provideButtonTextColor.getColor()
            binding?.pButtonTextSize = style?.provideButtonTextSize
            binding?.pButtonFontName = style?.provideButtonFont
            binding?.menuBgColor = style?.provideMenuBgColor.getColor()
            binding?.activeColor = style?.provideActiveColor.getColor()
            binding?.contentTextColor = style?.provideContentTextColor.getColor()
            binding?.contentFontName = style?.provideContentFont
            binding?.contentTextSize = style?.provideContentTextSize
            binding?.borderColor = style?.provideBorderColor.getColor()
            binding?.transparentColor = Color.TRANSPARENT
            binding?.menuIconColor = style?.provideMenuIconColor.getColor()
            binding?.menuItemFontName = style?.provideMenuFont
            binding?.menuItemTextColor = style?.provideMenuTextColor.getColor()
            binding?.menuItemFontSize = style?.provideMenuFontSize
            // The header values come from the app manifest rather than the page style, and any
            // failure converting them is only printed.
            try {
                binding?.headerBarBackgroundColor = baseData?.appData?.headerBarBackgroundColor?.getColor()
                binding?.headerBarTextColor = baseData?.appData?.headerBarTextColor?.getColor()
                binding?.headerBarFont = baseData?.appData?.headerBarFont
                binding?.headerBarTextSize = baseData?.appData?.headerBarSize
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setAppBackground(context: Context, viewGroup: RelativeLayout?) {
        try {
            val appData = baseData?.appData
            if (appData != null) {
                if (appData.backgroundType == "library_image") {
                    val appBackground = appData.appBackground
                    Glide.with(this).load(appBackground?.get(0))
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        viewGroup?.background = resource
                                    } else {
                                        viewGroup?.setBackgroundDrawable(resource)
                                    }
                                }
                            })


                } else if (appData.backgroundType == "custom_color") {
                    val appBackground = appData.appBackground
                    viewGroup?.setBackgroundColor(Color.parseColor(appBackground?.get(0)))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows a one-button dialog whose OK action does nothing beyond closing it. A null context
     * shows nothing.
     */
    private fun showAlert(context: Context?, title: String?, message: String?) {
        if (context != null) {
            context.showConsentDialog(title, message, taxiSettingPageResponse?.language("ok",
                    "ok"), null, object : AlertDialogListener {
                override fun <T> onOkClick(type: String, bundle: T) {

                }
            })
        }
    }

    private fun showAlertLogout(context: Context?, title: String?, message: String?) {
        if (context != null) {
            context.showConsentDialog(title, message, taxiSettingPageResponse?.language("ok",
                    "ok"), null, object : AlertDialogListener {
                override fun <T> onOkClick(type: String, bundle: T) {
                    logout()
                }
            })
        }
    }


    /**
     * Tells the server about the logout first. Once the returned LiveData emits any value, true or
     * false, the user is logged out locally and the app is recreated.
     */
    protected fun logout() {
        val APP_ID = coreManifest().appData.appId
        val userData = coreUserData()
        val userId = userData?.userId
        viewModel.notifyLogout(APP_ID, userId, this).observe(this, Observer<Boolean> {
            this@CardListingActivity.forceLoggedOut()
            viewModel.logOutUser(this@CardListingActivity)
            this@CardListingActivity.reCreateApp()
        })
    }

    /**
     * A valid URL is loaded with centre-crop, and runCatching absorbs any failure when the load
     * starts. Any other text is taken as a colour and the image is cleared. When the main view is
     * null, even the overlay is left untouched.
     */
    private fun loadPageBackground(pageBackgroundImageView: ImageView?, pageBackgroundOverlayImageView: ImageView?, providePageBackground: String?) {
        pageBackgroundImageView?.let {
            if (URLUtil.isValidUrl(providePageBackground)) {
                runCatching {
                    Glide.with(it)
                            .load(providePageBackground)
                            .centerCrop()
                            .into(it)
                }
            } else {
                it.setImageDrawable(null)
                it.setBackgroundColor(providePageBackground.getColor())
            }

            pageBackgroundOverlayImageView?.background = coreManifest().appData.provideOverlayDrawable()
        }
    }

    /**
     * Load a app page background with an appropriate background color/background image
     */
    protected fun loadAppPageBackground(appBackgroundView: ImageView?) {
        // When the manifest gives no app background, white is used.
        val appBackground = coreManifest().appData.provideAppBackground(this)
                ?: "#ffffff"
        appBackgroundView?.let {
            // A URL is loaded as an image; anything else is read as a colour string.
            if (appBackground.isValidUrl()) {
                CoreBindingAdapter.setImageFromUrlOrDrawable(it, appBackground)
            } else {
                it.setBackgroundColor(appBackground.getColor())
            }
        }
    }

    /**
     * No result is set on this path, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Keeps one sheet instance. The first tap creates it with the card, and later taps swap in the
     * new card with updateItem. When taxiPageResponse is null no sheet is created and nothing is
     * shown.
     */
    private fun openRemoveCardSheet(cardDetail : ListData?) {
        if (removeCardFragment == null) {
            this.removeCardFragment = taxiPageResponse?.let { RemoveCardFragment.newInstance(it, this,cardDetail) }
            removeCardFragment?.show(this.supportFragmentManager, removeCardFragment?.tag)
        } else {
            removeCardFragment?.updateItem(cardDetail)
            removeCardFragment?.show(this.supportFragmentManager, removeCardFragment?.tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when AddCardActivity reports RESULT_OK; a cancelled add leaves the
        // list as it is.
        if (requestCode == CARD_LIST_RESULT_CODE){
            if (resultCode == Activity.RESULT_OK){
                getSavedCards()
            }
        }
    }

    /**
     * In the menu flow the position is read from savedCardOption, and otherwise from the adapter.
     * The last position is the add row, so tapping it passes that local item along.
     */
    override fun onItemClicked(view: View, position: Int) {
        if (calledFrom == MENU){
            openRemoveCardSheet(savedCardOption?.get(position))
        } else{
            makeDefaultCard(mAdapter?.getItem(position))
        }
    }

    /**
     * Forwards the caller's flow settings and both page models to AddCardActivity, turning the
     * models back into JSON. A null model's toString gives the text "null", which is what
     * AddCardActivity then receives.
     */
    override fun addCard() {
        val intent = Intent(this, AddCardActivity::class.java)
        val args = Bundle()
        args.apply {
            putString("chooser",taxiPageResponse?.language("add_card", "Add Card"))
            putString("call_from",calledFrom)
            putString("publishable_key",publishable_key)
            putString("pageData",taxiPageResponse?.toGson().toString())
            putString("taxiPageData",taxiSettingPageResponse?.toGson().toString())

        }
        intent.putExtra("extra_data",args)
        startActivityForResult(intent,CARD_LIST_RESULT_CODE)
    }

    /**
     * Called by the remove sheet once the user confirms. With no connection only a toast is shown
     * and the card stays.
     */
    override fun onRemoveCard(cardDetail : ListData?) {
        if (isInternetOn())
            removeCard(cardDetail)
        else
            showToastS(coreManifest().language("check_internet_connection",
                    "Oops! Please check your internet connection and try again"))
    }

    /**
     * The sheet reports that a delete succeeded, so the list is fetched again.
     */
    override fun onCardDeletedSuccessFully() {
        getSavedCards()
    }

    /**
     * A null card or card ID sends an empty card_id. The reply is handled by the remove observer
     * registered in init.
     */
    private fun removeCard(listData: ListData?) {
        try {
            val appSync = TpremoveCardQuery
                    .builder()
                    .appId(mHelper?.getPref<String>(TaxiConstant.TAXI_APPID,"") ?: "")
                    .card_id(listData?.cardID ?: "")
                    .device_id(getDeviceId(this))
                    .device_token(mHelper?.getPref<String>(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                    .device_type(TaxiConstant.DEVICE_TYPE)
                    .session_token(mHelper?.getPref<String>(TaxiConstant.SESSION_TOKEN,"") ?: "")
                    .language(mHelper?.getPref<String>(TaxiConstant.APP_LANGUAGE,"en") ?: "en")
                    .build()
            viewModel.getRemoveCardsService(appSync)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the given card as default and returns it to the caller on success.
     */
    private fun makeDefaultCard(listData: ListData?) {
        // The observer is attached before the request is sent so the reply is delivered here; an
        // earlier tap's observer is removed first, so the reply returns this card. Only status 1
        // returns the card under "selectedPaymentMethod" with RESULT_OK and closes the screen. Any
        // other status leaves the screen open with no message.
        viewModel.makeCardDefaultObservable().removeObservers(this)
        viewModel.makeCardDefaultObservable().observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                val jsonObject = JSONObject(it)
                // getInt needs the status key; any value other than 1 falls through with no
                // feedback.
                val responseStatus = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
                if (responseStatus == 1) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("selectedPaymentMethod",listData)
                    setResult(Activity.RESULT_OK,returnIntent)
                    finish()
                }
            } else {
                this.showAlert(this,taxiSettingPageResponse?.language("message",
                        "Message"),taxiSettingPageResponse?.language("something_wrong",
                        "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }
        })

        // If building the query throws, the observer above stays attached but no request is sent,
        // so the screen waits for a later tap.
        try {
            val appSync = TpmakeDefaultCardQuery
                    .builder()
                    .appId(mHelper?.getPref<String>(TaxiConstant.TAXI_APPID,"") ?: "")
                    .card_id(listData?.cardID ?: "")
                    .device_id(getDeviceId(this))
                    .device_token(mHelper?.getPref<String>(TaxiConstant.DEVICE_TOKEN,"") ?: "")
                    .device_type(TaxiConstant.DEVICE_TYPE)
                    .session_token(mHelper?.getPref<String>(TaxiConstant.SESSION_TOKEN,"") ?: "")
                    .language(mHelper?.getPref<String>(TaxiConstant.APP_LANGUAGE,"en") ?: "en")
                    .build()
            viewModel.saveCardsAsDefault(appSync)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
