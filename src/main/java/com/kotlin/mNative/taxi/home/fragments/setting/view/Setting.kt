/*
 * Shows a taxi settings screen whose labels, colors, fonts and header-bar style come from page
 * response data and the app manifest, and whose entries open an about screen. Dagger injects the
 * view model in onAttach, before any view exists. onCreateView inflates the binding, and
 * onViewCreated then builds the preference helper, reads the manifest, wires the click handlers
 * and applies text and style. Every view access goes through the nullable binding, so work done
 * while it is null is silently skipped. goToAboutPage hands the page data to the about screen as
 * JSON strings, with a tag that picks which content it shows.
 */
package com.kotlin.mNative.taxi.home.fragments.setting.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.SettingPageBinding
import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity
import com.kotlin.mNative.taxi.home.fragments.setting.di.DaggerSettingComponent
import com.kotlin.mNative.taxi.home.fragments.setting.di.SettingModule
import com.kotlin.mNative.taxi.home.fragments.setting.viewmodel.SettingViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.toGson
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest

import javax.inject.Inject

/**
 * This fragment class helps to show Settings.
 */
class Setting : TaxiBaseFragment() {
    /**
     * Set by the Dagger injection in onAttach; being lateinit, reading it before that throws.
     */
    @Inject
    lateinit var viewModel: SettingViewModel
    /**
     * Null until onCreateView runs, so every view access uses a safe call.
     */
    private var binding: SettingPageBinding? = null
    /**
     * Created in onViewCreated and read by onPageResponseUpdated to set the notification sound
     * switch.
     */
    private var mHelper: PrefsHelper? = null

    /**
     * Manifest data read in onViewCreated; it supplies the header-bar colors, font and size.
     */
    private var baseData: BaseData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SettingPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the component from the core component and a module wrapping this fragment, then
        // injects; doing it in onAttach means viewModel is ready before any view callback.
        DaggerSettingComponent.builder()
                .coreComponent(coreComponent())
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mHelper and baseData must be set before onPageResponseUpdated, which reads both; in the
        // other order the switch would read as unchecked and the header fields would be null.
        mHelper = PrefsHelper(context)
        baseData = coreManifest()
        init()
        onPageResponseUpdated()
    }

    private fun init() {
        // Each entry passes a fixed tag, which the about screen receives as the "text" extra.
        binding?.help?.clickWithDebounce {
            goToAboutPage("help")
        }
        binding?.support?.clickWithDebounce {
            goToAboutPage("support")
        }
        binding?.resetPassword?.clickWithDebounce {

        }
        binding?.privacyPolicy?.clickWithDebounce {
            goToAboutPage("privacy-policy")
        }
        binding?.termsCondition?.clickWithDebounce {
            goToAboutPage("terms-condition-passenger")
        }
    }

    /**
     * Function responsible to open About screen with content
     */
    private fun goToAboutPage(text: String) {
        // Both page payloads go into one bundle under "extra_data", and the tag goes in a separate
        // "text" extra.
        val intent = Intent(lifecycleActivity, AboutActivity::class.java)
        val bundle = Bundle()
        bundle.putString("pageData", providePageResponse().toGson().toString())
        // If taxiSettingPageResponse() is null, the safe call yields null and Kotlin's nullable
        // toString() stores the literal string "null".
        bundle.putString("taxiPageData", taxiSettingPageResponse()?.toGson().toString())
        intent.putExtra("extra_data", bundle)
        intent.putExtra("text", text)
        startActivity(intent)
    }

    override fun provideScreenTitle(): String? {
        // Looks up the "setting" key with "Setting" as the fallback; the result is null when
        // taxiSettingPageResponse() is null.
        return taxiSettingPageResponse()?.language("setting", "Setting")
    }

    override fun onPageResponseUpdated() {
        updateScreenTitle(provideScreenTitle())
        loadPageBackground()
        // Each label uses a language key with an English default, but becomes null when the taxi
        // page response is null.
        binding?.resetPassword?.text = taxiSettingPageResponse()?.language("reset_password", "Reset Password")
        binding?.privacyPolicy?.text = taxiSettingPageResponse()?.language("privacy_policy", "Privacy Policy")
        binding?.termsCondition?.text = taxiSettingPageResponse()?.language("terms_contions", "Terms And Conditions")
        // This key is capitalised, unlike the other label keys.
        binding?.txtFeedback?.text = taxiSettingPageResponse()?.language("Feedback", "Feedback")
        binding?.notificationSound?.text = taxiSettingPageResponse()?.language("notification_sound", "Notification Sound")
        // The stored preference defaults to true when unset; the == true check turns a null
        // mHelper result into false, so the switch is unchecked in that case.
        binding?.availableOnOff?.isChecked = mHelper?.getPref(TaxiConstant.NOTIFICATION_SOUND_KEY, true) == true
        // Style values come from providePageResponse().provideStyle: colors pass through getColor,
        // while sizes and font names are passed as they are.
        binding?.fieldBgColor = getColor(providePageResponse().provideStyle.provideFiledBgColor)
        binding?.fieldTextColor = getColor(providePageResponse().provideStyle.provideFieldTextColor)
        binding?.pButtonBGColor = getColor(providePageResponse().provideStyle.provideButtonBgColor)
        binding?.pButtonTextColor = getColor(providePageResponse().provideStyle.provideButtonTextColor)
        binding?.pButtonTextSize = providePageResponse().provideStyle.provideButtonTextSize
        binding?.pButtonFontName = providePageResponse().provideStyle.provideButtonFont

        binding?.menuBgColor = getColor(providePageResponse().provideStyle.provideMenuBgColor)
        binding?.contentTextColor = getColor(providePageResponse().provideStyle.provideContentTextColor)
        binding?.contentTextSize = providePageResponse().provideStyle.provideContentTextSize
        binding?.borderColor = getColor(providePageResponse().provideStyle.provideBorderColor)
        // A fixed transparent color, not taken from the style data.
        binding?.transparentColor = Color.TRANSPARENT
        binding?.menuIconColor = getColor(providePageResponse().provideStyle.provideMenuIconColor)
        binding?.menuItemFontName = providePageResponse().provideStyle.provideMenuFont
        binding?.menuItemTextColor = getColor(providePageResponse().provideStyle.provideMenuTextColor)
        binding?.menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize


        // activeColor and contentFontName are set only in this block; the other fields receive the
        // same values as above.
        binding?.fieldBgColor = getColor(providePageResponse().provideStyle.provideFiledBgColor)
        binding?.fieldTextColor = getColor(providePageResponse().provideStyle.provideFieldTextColor)
        binding?.pButtonBGColor = getColor(providePageResponse().provideStyle.provideButtonBgColor)
        binding?.pButtonTextColor = getColor(providePageResponse().provideStyle.provideButtonTextColor)
        binding?.pButtonTextSize = providePageResponse().provideStyle.provideButtonTextSize
        binding?.pButtonFontName = providePageResponse().provideStyle.provideButtonFont

        binding?.menuBgColor = getColor(providePageResponse().provideStyle.provideMenuBgColor)
        binding?.activeColor = getColor(providePageResponse().provideStyle.provideActiveColor)
        binding?.contentTextColor = getColor(providePageResponse().provideStyle.provideContentTextColor)
        binding?.contentFontName = providePageResponse().provideStyle.provideContentFont
        binding?.contentTextSize = providePageResponse().provideStyle.provideContentTextSize
        binding?.borderColor = getColor(providePageResponse().provideStyle.provideBorderColor)
        binding?.transparentColor = Color.TRANSPARENT
        binding?.menuIconColor = getColor(providePageResponse().provideStyle.provideMenuIconColor)
        binding?.menuItemFontName = providePageResponse().provideStyle.provideMenuFont
        binding?.menuItemTextColor = getColor(providePageResponse().provideStyle.provideMenuTextColor)
        binding?.menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize


        // Header-bar values come from the manifest's app data, and any null link leaves the field
        // null. An exception is only printed, so the style already applied stays in place.
        try {

            binding?.headerBarBackgroundColor = baseData?.appData?.headerBarBackgroundColor?.let { getColor(it) }
            binding?.headerBarTextColor = baseData?.appData?.headerBarTextColor?.let { getColor(it) }
            binding?.headerBarFont = baseData?.appData?.headerBarFont
            binding?.headerBarTextSize = baseData?.appData?.headerBarSize
            binding?.headerBarIconColor = baseData?.appData?.headerBarIconColor?.let { getColor(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen shows no menu icon and enables the back button.
     */
    override fun isMenuIconAvailable() = false

    override fun isBackButtonEnabled(): Boolean {
        return true
    }

}
