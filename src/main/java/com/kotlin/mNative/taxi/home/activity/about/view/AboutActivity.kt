/*
 * Builds its own Dagger component, then wires two observers before firing a single page request.
 * The loading flag toggles the overlay. The response string is parsed as JSON, and the result
 * either renders the page HTML in the WebView or shows an error toast. Request fields come from
 * stored preferences plus the device id, and the page key comes from the launching intent.
 */
package com.kotlin.mNative.taxi.home.activity.about.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpgetPagesQuery
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.AboutUsActivityBinding
import com.kotlin.mNative.taxi.home.activity.about.di.AboutActivityModule
import com.kotlin.mNative.taxi.home.activity.about.di.DaggerAboutActivityComponent
import com.kotlin.mNative.taxi.home.fragments.aboutus.viewmodel.AboutUsFragmentViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.showToastL
import org.json.JSONObject
import javax.inject.Inject

/**
 * Shows one content page (help, support, privacy policy, terms), named by the `text` extra.
 */
class AboutActivity : CoreBlankScreenDestroyerActivity() {

    @Inject
    lateinit var viewModel: AboutUsFragmentViewModel
    private var binding: AboutUsActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because every later line reads viewModel, and reading an unset
        // lateinit property throws.
        DaggerAboutActivityComponent.builder().coreComponent(coreComponent())
            .aboutActivityModule(AboutActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_about)
        // May be null when the bundle or its taxiPageData string is absent; it is only used for
        // the fallback error text.
        val settings = intent.getBundleExtra("extra_data")?.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        viewModel.provideLoadingData().observe(this, Observer {
            binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.aboutLiveData.observe(this, Observer {
            // A non-JSON response string makes the JSONObject constructor throw; a null response
            // leads to the error branch.
            val page = it?.let { JSONObject(it) }
            if (page?.optInt(TaxiConstant.RESPONSE_STATUS) == 1) {
                // A missing data field falls back to "{}", so pages_desc becomes an empty string
                // and a blank page loads instead of a crash.
                val description = JSONObject(page.optString(TaxiConstant.RESPONSE_DATA, "{}")).optString("pages_desc")
                binding?.contentView?.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
            } else {
                // The localized fallback is used only when page is null; a non-null page without a
                // message gives optString's empty string.
                showToastL(page?.optString(TaxiConstant.RESPONSE_MSG)
                    ?: settings?.language("something_wrong", "There is a problem in our server. We apologize for the inconvenience caused. Please try again later."))
            }
        })
        val mHelper = PrefsHelper(this)
        // Missing preferences default to empty strings and the language to "en"; a missing text
        // extra sends an empty identifier.
        viewModel.about(TpgetPagesQuery.builder()
            .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .device_id(getDeviceId(this))
            .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
            .device_type(TaxiConstant.DEVICE_TYPE)
            .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
            .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
            .identifier(intent.getStringExtra("text") ?: "")
            .build())
    }
}
