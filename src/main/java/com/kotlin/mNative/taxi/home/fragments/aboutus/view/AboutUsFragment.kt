/*
 * Fetches the "aboutus" page through an injected view model and shows its HTML description in the
 * fragment's content view, with alerts for failures. Dagger injects the view model in onAttach.
 * onViewCreated then sets up the preferences helper and manifest data, observes the view model's
 * page and loading streams, sends the query through init, and applies page styling. Each response
 * string is parsed in getPageRespose: status 1 loads the HTML, status 8 shows a dialog whose OK
 * triggers logout, and anything else shows the server message. The preferences helper must exist
 * before init runs, because the query reads its ids and tokens from it.
 */
package com.kotlin.mNative.taxi.home.fragments.aboutus.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpgetPagesQuery
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.AboutUsFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.aboutus.di.AboutUsFragmentModule
import com.kotlin.mNative.taxi.home.fragments.aboutus.di.DaggerAboutUsFragmentComponent
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.isInternetOn
import com.snappy.core.extensions.showConsentDialog
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.utils.AlertDialogListener
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class AboutUsFragment : TaxiBaseFragment() {

    /**
     * Nullable binding set in onCreateView; every later access uses safe calls, so work done
     * without a view silently does nothing.
     */
    private var binding: AboutUsFragmentBinding?=null

    /**
     * Filled by the Dagger inject call in onAttach; lateinit means any read before that throws.
     */
    @Inject
    lateinit var viewModel: AboutUsFragmentViewModel

    // To access saved preference of app
    private var mHelper: PrefsHelper? = null

    /**
     * Manifest data, read only for the header bar colours, font and size in onPageResponseUpdated.
     */
    private var baseData: BaseData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Passing false for attachToParent leaves adding the root view to the fragment manager.
        binding = AboutUsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun isBackButtonEnabled() = true

    override fun isMenuIconAvailable() = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the view model is ready when its live data is observed
        // there.
        DaggerAboutUsFragmentComponent.builder()
                .coreComponent(coreComponent())
                .aboutUsFragmentModule(AboutUsFragmentModule(this))
                .build()
                .inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before init() because getSupportContent reads app id, device token, session
        // token and language from it.
        mHelper = PrefsHelper(context)
        baseData = coreManifest()
        // Tied to viewLifecycleOwner so the observer stops with the view; a null value is treated
        // as a failed request and shows the generic server-error alert.
        viewModel.aboutLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                getPageRespose(it)
            } else {
                showAlert(lifecycleActivity,
                    taxiSettingPageResponse()?.language("message","Message"),
                    taxiSettingPageResponse()?.language("something_wrong","There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
                    )
            }
        })

        viewModel.provideLoadingData().observe(viewLifecycleOwner, Observer {
            // The loading flag toggles the overlay, and bringToFront keeps it above the content
            // view while visible.
            binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
            binding?.loadingView?.root?.bringToFront()
        })
        // Sends the request first, then applies styling; styling does not depend on the response.
        init()
        onPageResponseUpdated()
    }


    private fun getPageRespose(response: String) {
        try {
            val jsonObject = JSONObject(response)
            // getInt throws JSONException when the status is missing or not numeric, which lands
            // in the catch block and shows the "Attention" alert.
            val status = jsonObject.getInt(TaxiConstant.RESPONSE_STATUS)
            val message = jsonObject.optString(TaxiConstant.RESPONSE_MSG)
            // optString gives "" when the key is absent, so only a literal "1" reaches the error
            // branch below.
            val error = jsonObject.optString("response_invalid")
            if (status == 1) {
                val data = jsonObject.optString(TaxiConstant.RESPONSE_DATA)
                // A status of 1 with empty data or an empty object, compared ignoring case, loads
                // nothing and shows no alert, leaving the view blank.
                if (!TextUtils.isEmpty(data) && !data.equals("{}", true)) {
                    val oData = JSONObject(data)
                    val description: String = oData.optString("pages_desc")
                    binding?.apply {
                        // No base URL is given; a missing pages_desc gives an empty string, so an
                        // empty page loads.
                        contentView?.loadDataWithBaseURL(null,
                            description, "text/html", "UTF-8", null)
                    }

                }

            } else if (status == 8) {

                // Status 8 uses the logout variant, whose OK button calls the host activity's
                // logout.
                showAlertLogout(lifecycleActivity,
                    taxiSettingPageResponse()?.language("message","Message"),
                    message)

            } else if (error == "1") {
                // The invalid-response branch and the final else show the same alert; message is
                // "" if the server sent none.
                showAlert(lifecycleActivity,
                    taxiSettingPageResponse()?.language("message","Message")
                    , message)


            } else {

                showAlert(lifecycleActivity,
                    taxiSettingPageResponse()?.language("message","Message")
                    , message)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            showAlert(lifecycleActivity,
                taxiSettingPageResponse()?.language("attention","Attention"),
                taxiSettingPageResponse()?.language("something_wrong","There is a problem in our server. We apologize for the inconvenience caused. Please try again later.")
            )


        }

    }


    private fun init() {
        // The identifier string selects which page the server returns.
        getSupportContent("aboutus")

    }


    private fun getSupportContent(type: String) {
        // A null activity makes this comparison false and takes the offline branch, where
        // showAlert then does nothing because its context is null.
        if (lifecycleActivity?.isInternetOn() == true) {
            try {
                // Missing preferences become empty strings. For language, "en" applies only when
                // getPref returns null; a returned "" is sent as is.
                val myQuery = TpgetPagesQuery.builder()
                    .appId(mHelper?.getPref(TaxiConstant.TAXI_APPID, "") ?: "")
                    .device_id(getDeviceId(lifecycleActivity))
                    .device_token(mHelper?.getPref(TaxiConstant.DEVICE_TOKEN, "")
                            ?: "")
                    .device_type(TaxiConstant.DEVICE_TYPE).session_token(mHelper?.getPref(TaxiConstant.SESSION_TOKEN, "")
                            ?: "")
                    .language(mHelper?.getPref(TaxiConstant.APP_LANGUAGE, "") ?: "en")
                    .identifier(type)
                    .build()
                // The result arrives asynchronously on aboutLiveData, observed in onViewCreated.
                viewModel.about(myQuery)
            } catch (e: Exception) {
                // A failure while building the query is only printed, so no request is sent and no
                // alert appears.
                e.printStackTrace()
            }

        } else {

            showAlert(lifecycleActivity,
                taxiSettingPageResponse()?.language("no_internet","No Internet"),
                taxiSettingPageResponse()?.language("internet_toast","Please Check your internet connectivity")
            )
        }

    }

    /**
     * Localized title with "About Us" as the fallback when no translation is found.
     */
    override fun provideScreenTitle(): String? = taxiSettingPageResponse()?.language("about_us","About Us")


    override fun onPageResponseUpdated() {

        // Also sets the title shown by the base fragment from provideScreenTitle.
        updateScreenTitle(provideScreenTitle())

        // Load page background
        loadPageBackground()


        // For fields
        binding?.fieldBgColor = providePageResponse().provideStyle.provideFiledBgColor.getColor()
        binding?.fieldTextColor = providePageResponse().provideStyle.provideFieldTextColor.getColor()

        binding?.pButtonBGColor=providePageResponse().provideStyle.provideButtonBgColor.getColor()
        binding?.pButtonTextColor=providePageResponse().provideStyle.provideButtonTextColor.getColor()
        binding?.pButtonTextSize=providePageResponse().provideStyle.provideButtonTextSize
        binding?.pButtonFontName=providePageResponse().provideStyle.provideButtonFont

        binding?.menuBgColor=providePageResponse().provideStyle.provideMenuBgColor.getColor()
        binding?.contentTextColor=providePageResponse().provideStyle.provideContentTextColor.getColor()
        binding?.contentTextSize=providePageResponse().provideStyle.provideContentTextSize

        binding?.borderColor =providePageResponse().provideStyle.provideBorderColor.getColor()
        binding?.transparentColor = Color.TRANSPARENT

        // For side menu
        binding?.menuIconColor = providePageResponse().provideStyle.provideMenuIconColor.getColor()
        binding?.menuItemFontName = providePageResponse().provideStyle.provideMenuFont
        binding?.menuItemTextColor = providePageResponse().provideStyle.provideMenuTextColor.getColor()
        binding?.menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize


        // Besides repeating the values set above, this block also sets activeColor,
        // contentFontName and the header bar fields.
        binding?.apply {
            // For fields
            fieldBgColor = providePageResponse().provideStyle.provideFiledBgColor.getColor()
            fieldTextColor = providePageResponse().provideStyle.provideFieldTextColor.getColor()

            pButtonBGColor=providePageResponse().provideStyle.provideButtonBgColor.getColor()
            pButtonTextColor=providePageResponse().provideStyle.provideButtonTextColor.getColor()
            pButtonTextSize=providePageResponse().provideStyle.provideButtonTextSize
            pButtonFontName=providePageResponse().provideStyle.provideButtonFont

            menuBgColor=providePageResponse().provideStyle.provideMenuBgColor.getColor()

            activeColor=providePageResponse().provideStyle.provideActiveColor.getColor()
            contentTextColor=providePageResponse().provideStyle.provideContentTextColor.getColor()
            contentFontName=providePageResponse().provideStyle.provideContentFont

            contentTextSize=providePageResponse().provideStyle.provideContentTextSize

            borderColor =providePageResponse().provideStyle.provideBorderColor.getColor()
            transparentColor = Color.TRANSPARENT

            // For side menu
            menuIconColor = providePageResponse().provideStyle.provideMenuIconColor.getColor()
            menuItemFontName = providePageResponse().provideStyle.provideMenuFont
            menuItemTextColor = providePageResponse().provideStyle.provideMenuTextColor.getColor()
            menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize


            //  headerBar
            try {
                // Header values come from the manifest; a null appData leaves each of these null.
                headerBarBackgroundColor=baseData?.appData?.headerBarBackgroundColor?.getColor()
                headerBarTextColor=baseData?.appData?.headerBarTextColor?.getColor()
                headerBarFont=baseData?.appData?.headerBarFont
                headerBarTextSize=baseData?.appData?.headerBarSize
                headerBarIconColor=baseData?.appData?.headerBarIconColor?.getColor()


            }catch (e:Exception){
                // An exception here is printed, and header fields after the failing line keep
                // their previous values.
                e.printStackTrace()
            }

        }

    }


    /**
     * Shows a single-button dialog; its OK handler does nothing, and a null context skips the
     * dialog entirely.
     */
    private fun showAlert(
        context: Context?,
        title: String?,
        message: String?
    ) {
        context?.let {
            it.showConsentDialog(
                title,
                message,
                taxiSettingPageResponse()?.language("ok","ok"),
            null, object : AlertDialogListener {
                    override fun <T> onOkClick(type: String, any: T) {
                    }
                })
        }
    }


    /**
     * Same dialog as showAlert, but OK also ends the session.
     */
    private fun showAlertLogout(
        context: Context?,
        title: String?,
        message: String?
    ) {
        context?.let {
            it.showConsentDialog(
                title,
                message,
                taxiSettingPageResponse()?.language("ok","ok"),
                null, object : AlertDialogListener {
                    override fun <T> onOkClick(type: String, any: T) {
                      // The safe cast skips logout when the host is not TaxiHomeActivity, and
                      // runCatching swallows any exception thrown by actionLogout.
                      runCatching {(lifecycleActivity as? TaxiHomeActivity)?.actionLogout()}
                    }
                })
        }
    }



}
