/*
 * Collects card details in a card input widget, turns them into a Stripe token through the view
 * model, then sends that token to the backend in an AppSync add-cards query built from stored
 * preferences. onCreate runs injection, reads the page JSON and the setting JSON from the
 * "extra_data" bundle, styles the screen and then wires observers in init. Control runs from the
 * add-card click to validateAndCreateStripeToken, then createToken, the token observer, addCard,
 * viewModel.addCard and the add-card observer. That last observer shows the server message and
 * closes the screen with RESULT_OK when status is 1, while the loading LiveData shows or hides an
 * overlay.
 */
package com.kotlin.mNative.taxi.home.activity.addCard.view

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
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpaddCardsQuery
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
import com.kotlin.mNative.taxi.databinding.AddCardActivityBinding
import com.kotlin.mNative.taxi.home.activity.addCard.di.AddCardActivityModule
import com.kotlin.mNative.taxi.home.activity.addCard.di.DaggerAddCardActivityComponent
import com.kotlin.mNative.taxi.home.activity.addCard.viewmodel.AddCardActivityViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.bindingadapter.CoreBindingAdapter
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getRectangularShape
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.isValidUrl
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.showConsentDialog
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.globalmodel.language
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.coreManifestLiveData
import com.snappy.core.ui.extensions.showToastS
import com.snappy.core.utils.AlertDialogListener
import org.json.JSONObject
import javax.inject.Inject

class AddCardActivity : CoreBlankScreenDestroyerActivity() {

    @Inject
    lateinit var viewModel: AddCardActivityViewModel
    private var binding: AddCardActivityBinding? = null
    private var taxiPageResponse: TaxiPageResponse? = null
    private var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    private var baseData: BaseData? = null
    /**
     * Starts as an empty string but onCreate overwrites it with the bundle value, which is null
     * when the key is absent; a null key stops token creation.
     */
    private var publishable_key: String? = ""
    @Inject
    lateinit var appSyncClient: AWSAppSyncClient
    /**
     * Created in onCreate; addCard falls back to empty strings, or "en" for language, whenever
     * this or a stored preference is null.
     */
    private  var mHelper: PrefsHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel and appSyncClient are assigned before
        // anything below reads them.
        DaggerAddCardActivityComponent.builder()
                .coreComponent(coreComponent())
                .addCardActivityModule(AddCardActivityModule(this))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)
        // An empty BaseData stands in when the manifest LiveData holds no value yet, so header
        // styling reads defaults instead of stopping at null.
        baseData = coreManifestLiveData().value ?: BaseData()
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_add_card_activity)
        // A missing "extra_data" bundle becomes an empty Bundle, so every getString below returns
        // null.
        val extra: Bundle = this.intent.getBundleExtra("extra_data") ?: Bundle()
        publishable_key = extra.getString("publishable_key")
        taxiPageResponse = extra.getString("pageData").convertIntoModel(TaxiPageResponse::class.java)
        taxiSettingPageResponse=extra.getString("taxiPageData").convertIntoModel(
            TaxiSettingPageResponse::class.java)
        mHelper=PrefsHelper(this)

        // Both calls need the binding assigned just above, because they write binding variables
        // and attach click listeners to bound views.
        setPageData()
        init()
    }

    /**
     * Basic view initialisation method.
     */
    private fun init() {

        binding?.paymentMethod?.setText(taxiSettingPageResponse?.language("add_card","Add Card"))

        viewModel.provideLoadingData().observe(this, Observer {
            // bringToFront keeps the loading overlay above the card widget and buttons while a
            // request is in flight.
            binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
            binding?.loadingView?.root?.bringToFront()
        })
        binding?.cardInputWidget?.setPostalCodeEnabled(false)
        // A null or empty payload shows the generic server-error alert. Otherwise it is parsed as
        // JSON: for example {"status":1,"msg":"Card added"} shows "Card added", sets RESULT_OK and
        // closes, while status 0 shows the message and leaves the screen open.
        viewModel.addCardObservable().observe(this,
            Observer { data ->
                if (!TextUtils.isEmpty(data)) {
                    val  json= JSONObject(data)
                    val status=json.getInt(TaxiConstant.RESPONSE_STATUS)
                    val msg=json.optString(TaxiConstant.RESPONSE_MSG)
                    showToastS(msg)
                    if (status==1) {
                       val resultIntent = Intent()

                       setResult(Activity.RESULT_OK, resultIntent)
                       this.finish()
                   }
                } else {
                    showAlert(this, taxiSettingPageResponse?.language("message","Message"), taxiSettingPageResponse?.language("something_wrong","There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
                }
            }
        )
        // An empty token is ignored. A non-empty one clears the widget first, so the typed card
        // details are gone before the token is sent to the server.
        viewModel.stripeTokenObservable().observe(this, Observer {
            if (TextUtils.isEmpty(it).not()) {
                binding?.cardInputWidget?.clear()
                addCard(it)
            }
        })
        // clickWithDebounce prevents a quick double tap from requesting two tokens. Offline taps
        // only show the connection toast.
        binding?.addCard?.clickWithDebounce{
            if (isInternetOn())
                validateAndCreateStripeToken()
            else
                showToastS(coreManifest().language("check_internet_connection", "Oops! Please check your internet connection and try again"))
        }
        binding?.paymentCancel?.clickWithDebounce {
            finish()
        }
    }

    /**
     * This method is used for validation and creating stripe token.
     */
    private fun validateAndCreateStripeToken() {

        // Stripe's CardInputWidget returns null cardParams when the entered card is incomplete or
        // invalid; in that case, or when the key is null, nothing is sent and no message is shown.
        binding?.cardInputWidget?.cardParams?.let { cardParams ->
            publishable_key?.let { key ->
                viewModel.createToken(key, cardParams)
            }
        }
    }
    /**
     * Builds the add-cards query from the token plus the app id, device token, session token and
     * language saved in preferences. Any exception thrown while building or sending is printed and
     * swallowed, so the user sees no message and the loading state depends on the view model.
     */
    private fun addCard(card_token: String) {
        if (isInternetOn()) {
            try {

                var adddCard = TpaddCardsQuery.builder()
                    .card_token(card_token)
                    .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID,"")?:"")
                    .device_id(getDeviceId(this))
                    .device_token( mHelper?.getPref(TaxiConstant.DEVICE_TOKEN,"")?:"")
                    .device_type(TaxiConstant.DEVICE_TYPE)
                    .session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN,"")?:"")
                    .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE,"en")?:"en")
                    .build()

                viewModel.addCard(adddCard)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else
            this.showToastS(this.coreManifest().language(
                "check_internet_connection",
                "Oops! Please check your internet connection and try again"
            ))
    }
    /**
     * Chooses the toolbar background by header bar type, ignoring case. "image" loads the nav
     * header image as the background, while "text" and every other value paint a flat colour; the
     * toolbar is made visible in all three branches.
     */
    private fun setPageUI() {
        // A null header type makes this equals call return false, so null falls through to the
        // final branch.
        if (baseData?.appData?.provideHeaderBarType().equals("image", true)
        ) {
            binding?.screenDefaultToolbar?.visibility = View.VISIBLE
            Glide.with(this)
                .load(baseData?.appData?.nav_header_image_name)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding?.screenDefaultToolbar?.background = resource
                    }
                })
        } else if (baseData?.appData?.provideHeaderBarType().equals("text", true)) {
            var color = Color.TRANSPARENT
            binding?.screenDefaultToolbar?.visibility = View.VISIBLE
            // Only this exact string keeps Color.TRANSPARENT. Any other spelling
            // of the same colour goes through getColor.
            if (!baseData?.appData?.headerBarBackgroundColor.equals("rgba(255,255,255,0)"))
                color = (baseData?.appData?.headerBarBackgroundColor).getColor()
            try {
                // A radius of 0 with the same start and end colour gives a plain, unrounded solid
                // rectangle.
                var gradientDrawable = getRectangularShape(0f, color, color)
                binding?.screenDefaultToolbar?.background = gradientDrawable
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.screenDefaultToolbar?.visibility = View.VISIBLE
            var color = Color.TRANSPARENT
            if (!baseData?.appData?.headerBarBackgroundColor.equals("rgba(255,255,255,0)"))
                color = (baseData?.appData?.headerBarBackgroundColor).getColor()
            try {
                var gradientDrawable = getRectangularShape(0f, color, color)
                binding?.screenDefaultToolbar?.background = gradientDrawable
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setPageData() {
        // Styling happens only when both the page response and its style are non-null; otherwise
        // the layout keeps its defaults. The inner it is the style object and shadows the outer
        // it.
        taxiPageResponse?.let {
            it.provideStyle?.let {

                setPageUI()

                loadAppPageBackground(binding?.coreAppBackground)
                loadPageBackground(
                        binding?.coreActivityPageBackground,
                        binding?.coreActivityPageBackgroundOverlay,
                        it.pageBackroundColor
                )

                binding?.fieldBgColor = it.provideFiledBgColor.getColor()
                binding?.fieldTextColor = it.provideFieldTextColor.getColor()

                binding?.pButtonBGColor = it.provideButtonBgColor.getColor()
                binding?.pButtonTextColor = it.provideButtonTextColor.getColor()
                binding?.pButtonTextSize = it.provideButtonTextSize
                binding?.pButtonFontName = it.provideButtonFont
                binding?.menuBgColor = it.provideMenuBgColor.getColor()
                binding?.activeColor = it.provideActiveColor.getColor()
                binding?.contentTextColor = it.provideContentTextColor.getColor()
                binding?.contentFontName = it.provideContentFont
                binding?.contentTextSize = it.provideContentTextSize
                binding?.borderColor = it.provideBorderColor.getColor()
                binding?.transparentColor = Color.TRANSPARENT
                binding?.menuIconColor = it.provideMenuIconColor.getColor()
                binding?.menuItemFontName = it.provideMenuFont
                binding?.menuItemTextColor = it.provideMenuTextColor.getColor()
                binding?.menuItemFontSize = it.provideMenuFontSize
                // The header values sit in their own try block, so a failing colour conversion
                // here leaves the style bindings above already applied.
                try {
                    binding?.headerBarBackgroundColor = (this.baseData?.appData?.headerBarBackgroundColor?.getColor())
                    binding?.headerBarTextColor = (this.baseData?.appData?.headerBarTextColor?.getColor())
                    binding?.headerBarFont = (this.baseData?.appData?.headerBarFont)
                    binding?.headerBarTextSize = (this.baseData?.appData?.headerBarSize)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * For "library_image" it loads the first appBackground entry into the container. For
     * "custom_color" it parses the first entry with Color.parseColor. An empty list or an
     * unparseable colour throws, and the catch below swallows it, while other background types
     * change nothing.
     */
    fun setAppBackground(context: Context, container: RelativeLayout?) {
        try {
            baseData?.appData?.let {
                if (it.backgroundType == "library_image") {
                    val imageList = baseData?.appData?.appBackground
                    Glide.with(this)
                        .load(imageList?.get(0))
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Older API levels only offer setBackgroundDrawable.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    container?.background = resource
                                } else {
                                    container?.setBackgroundDrawable(resource)
                                }
                            }
                        })
                } else if (it.backgroundType == "custom_color") {
                    val color = baseData?.appData?.appBackground
                    container?.setBackgroundColor(Color.parseColor(color?.get(0)))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows a one-button dialog labelled from the settings language, with "ok" as the fallback.
     * The listener's onOkClick is empty, so confirming takes no further action.
     */
    private fun showAlert(
        context: Context?,
        title: String?,
        message: String?
    ) {
        context?.showConsentDialog(title,
            message,
            taxiSettingPageResponse?.language("ok","ok"),
            null,
            object : AlertDialogListener {
                override fun <T : Any?> onOkClick(type: String, data: T) {}
            })
    }

    /**
     * A valid URL is loaded with Glide and center-cropped, and runCatching absorbs any exception
     * thrown by that call. Any other string is treated as a colour, and the image is cleared first
     * so an earlier picture does not cover it. The overlay is applied in both cases, but only when
     * the page background view exists.
     */
    private fun loadPageBackground(
            pageBackgroundImageView: ImageView?,
            pageBackgroundOverlayImageView: ImageView?,
            providePageBackground: String?
    ) {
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


            pageBackgroundOverlayImageView?.let { overlayImageview ->
                overlayImageview.background = coreManifest().appData.provideOverlayDrawable()
            }
        }
    }

    private fun loadAppPageBackground(appBackgroundView: ImageView?) {
        // When the manifest provides no app background, white ("#ffffff") is used; a URL becomes
        // an image and anything else is read as a colour.
        val appBackground = coreManifest().appData.provideAppBackground(
                this
        ) ?: "#ffffff";

       appBackgroundView?.let {
            if (appBackground.isValidUrl()) {
                CoreBindingAdapter.setImageFromUrlOrDrawable(it, appBackground)
            } else {
                it.setBackgroundColor(appBackground.getColor())
            }
        }
    }

    /**
     * No result is set on this path, so the caller receives the standard RESULT_CANCELED, the same
     * as after the cancel button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
