/*
 * onCreate reads the page and taxi settings JSON from the extra_data bundle, writes the app id
 * into the shared TaxiConstant state, colours the header, builds the menu and shows the landing
 * fragment. Setting the title triggers onTitleChanged, which asks the shown TaxiBaseFragment
 * whether the header icon is a back arrow or the menu toggle. onBackPressed lets that fragment
 * veto back before it closes the menu, pops a fragment or finishes. Menu entries either swap in a
 * fragment through openFragment or start other screens.
 */
package com.kotlin.mNative.taxi.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.amazonaws.amplify.generated.graphql.GetPaymentGatewaySettingsQuery
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view.RideLaterDetailsActivity
import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.CommonPaymentOptionResponse
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.fragments.aboutus.view.AboutUsFragment
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.kotlin.mNative.taxi.home.fragments.setting.view.Setting
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.CoreQueryCallback
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.toGson
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.ui.extensions.forceLoggedOut
import org.json.JSONObject

/**
 * The taxi module's home: a header that follows the shown fragment's hooks, the fragment
 * container and the menu of the module's screens. Started with the `extra_data` bundle
 * (`pageData`, `taxiPageData` as JSON).
 */
class TaxiHomeActivity : AppCompatActivity() {

    /**
     * Public and set once in onCreate from the bundle's JSON; payment screens receive them again
     * as JSON.
     */
    var pageResponse: TaxiPageResponse? = null
    var taxiPageResponse: TaxiSettingPageResponse? = null
    /**
     * Read from isFeatureInsideFolder in the bundle; a missing key gives false.
     */
    private var featureInsideFolder = false

    private lateinit var headerIcon: TextView
    private lateinit var headerTitle: TextView
    private lateinit var menu: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.taxi_home_activity)
        val bundle = intent.getBundleExtra("extra_data") ?: Bundle()
        pageResponse = bundle.getString("pageData").convertIntoModel(TaxiPageResponse::class.java)
        taxiPageResponse = bundle.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        featureInsideFolder = bundle.getBoolean("isFeatureInsideFolder")
        // Global state: appId comes from the host app's stored preference, and pageId is always
        // set to "taxi".
        TaxiConstant.appId = PrefsHelper(this).getPref(TaxiConstant.TAXI_APPID, "")
        TaxiConstant.pageId = TaxiConstant.TAXI_PAGE_IDENTIFIER

        // These lateinit views must be found before title is set below, because setting the title
        // calls onTitleChanged, which writes to headerTitle and headerIcon.
        headerIcon = findViewById(R.id.taxi_home_header_icon)
        headerTitle = findViewById(R.id.taxi_home_header_title)
        menu = findViewById(R.id.taxi_home_menu)
        // Each header colour is applied only when the manifest provides it; otherwise the layout's
        // colour stays.
        coreManifest().appData.let {
            it.headerBarBackgroundColor?.let { color -> findViewById<View>(R.id.taxi_home_header).setBackgroundColor(color.getColor()) }
            it.headerBarTextColor?.let { color -> headerTitle.setTextColor(color.getColor()); headerIcon.setTextColor(color.getColor()) }
        }
        title = pageResponse?.pageTitle ?: ""
        // When taxiPageResponse is null, the safe call yields a null label and the entry shows no
        // text.
        addMenuItem(taxiPageResponse?.language("setting", "Setting")) { openFragment(Setting()) }
        addMenuItem(taxiPageResponse?.language("about_us", "About Us")) { openFragment(AboutUsFragment()) }
        addMenuItem(taxiPageResponse?.language("scheduled_ride", "Scheduled Ride")) {
            startActivity(Intent(this, RideLaterDetailsActivity::class.java).putExtra("extra_data", intent.getBundleExtra("extra_data")))
        }
        addMenuItem(taxiPageResponse?.language("payment_method", "Payment Method")) { openPaymentScreen(CommonPaymentListActivity::class.java) }
        addMenuItem(taxiPageResponse?.language("saved_cards", "Saved Cards")) { openSavedCards() }
        // On recreation the fragment manager restores the shown fragment itself, so the landing
        // fragment is added only on a fresh start.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.taxi_home_container, TaxiLandingFragment()).commit()
    }

    private fun addMenuItem(label: String?, open: () -> Unit) {
        menu.addView(TextView(this).apply {
            text = label
            textSize = 18f
            setPadding(32, 24, 32, 24)
            // The menu is hidden before the action runs, so the new screen is not covered by it.
            setOnClickListener { menu.visibility = View.GONE; open() }
        })
    }

    /** Opens a payment screen in menu mode (`call_from` "1"), with [extra] in its bundle. */
    private fun openPaymentScreen(screen: Class<*>, extra: Bundle.() -> Unit = {}) = startActivity(Intent(this, screen).putExtra("extra_data", Bundle().apply {
        putString("call_from", "1")
        putString("pageData", pageResponse?.toGson().toString())
        putString("taxiPageData", taxiPageResponse?.toGson().toString())
        // extra runs after the keys above are put, so it can add to or overwrite any of them.
        extra()
    }))

    /** Opens Saved Cards with the Stripe gateway's key and auto payment type from the payment gateway settings. */
    private fun openSavedCards() {
        val mHelper = PrefsHelper(this)
        val query = GetPaymentGatewaySettingsQuery.builder().appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .pageId(mHelper.getPref(TaxiConstant.TAXI_PAGE_IDENTIFIER, "")).pageName("taxi")
            .userId(mHelper.getPref(TaxiConstant.USER_ID, "")).build()
        // NETWORK_ONLY asks the server rather than the local AppSync cache.
        coreComponent().provideAWSAppSyncClient().query(query).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY)
            .enqueue(object : CoreQueryCallback<GetPaymentGatewaySettingsQuery.Data, GetPaymentGatewaySettingsQuery.Variables>(query, "taxi-ride", TaxiConstant.pageId) {
                override fun isValidResponse(response: GetPaymentGatewaySettingsQuery.Data) = response.paymentGatewaySettings?.paymentDetails() != null

                override fun onSuccess(response: GetPaymentGatewaySettingsQuery.Data, isFromCache: Boolean, isContentUpdated: Boolean) {
                    // The payment details are wrapped under response_data so they parse as a
                    // CommonPaymentOptionResponse. With no entry keyed "stripe", the result is
                    // null and both extras below are put as null.
                    val stripe = JSONObject().put("response_data", response.paymentGatewaySettings?.paymentDetails()).toString()
                        .convertIntoModel(CommonPaymentOptionResponse::class.java)?.getResponse_data()?.firstOrNull { it.key == "stripe" }
                    runOnUiThread {
                        openPaymentScreen(CardListingActivity::class.java) {
                            putString("publishable_key", stripe?.autoPaySecKey)
                            putString("auto_payment_type", stripe?.autoPaymentType)
                        }
                    }
                }
            })
    }

    fun isFeatureInsideFolder(): Boolean = featureInsideFolder

    /** Signs the user out and closes the module. */
    fun actionLogout() {
        forceLoggedOut()
        finish()
    }

    /** Shows [fragment] over the current one; back returns to the current one. */
    fun openFragment(fragment: Fragment) {
        menu.visibility = View.GONE
        // Replace plus addToBackStack lets onBackPressed pop back to the fragment that was
        // replaced.
        supportFragmentManager.beginTransaction().replace(R.id.taxi_home_container, fragment)
            .addToBackStack(null).commit()
    }

    /**
     * Null when the container is empty or holds a fragment that is not a TaxiBaseFragment.
     */
    private fun currentFragment() = supportFragmentManager.findFragmentById(R.id.taxi_home_container) as? TaxiBaseFragment

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        headerTitle.text = title
        val fragment = currentFragment()
        // For example, a fragment answering false to both isBackButtonEnabled and
        // isMenuIconAvailable gets an empty icon. With no TaxiBaseFragment shown, the comparison
        // with false makes the menu icon appear.
        val back = fragment?.isBackButtonEnabled() == true
        headerIcon.text = if (back) "<" else if (fragment?.isMenuIconAvailable() != false) "\u2630" else ""
        // The listener is replaced on each title change, so it matches the icon just chosen.
        headerIcon.setOnClickListener { if (back) onBackPressed() else toggleMenu() }
    }

    private fun toggleMenu() {
        menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // bringToFront draws the menu above its sibling views.
        menu.bringToFront()
    }

    override fun onBackPressed() {
        // A fragment answering false swallows back entirely; no fragment, or a true answer, lets
        // the checks below run.
        if (currentFragment()?.shouldProceedBackClicked() == false) return
        // An open menu is closed first, then a stacked fragment is popped, and only an empty back
        // stack finishes the activity; super.onBackPressed is never called.
        if (menu.visibility == View.VISIBLE) menu.visibility = View.GONE
        else if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else finish()
    }
}
