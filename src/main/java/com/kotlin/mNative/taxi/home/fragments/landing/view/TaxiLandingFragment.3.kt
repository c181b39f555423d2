package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.generalSetting
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.landing.adapter.CarsDetailAdapter
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.CarDetailPrice
import com.kotlin.mNative.taxi.home.model.TaxiIconStyle
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.snappy.core.activity.CoreAppyLayoutType
import com.snappy.core.extensions.getColor
import com.snappy.core.globalmodel.BaseData
import com.snappy.core.ui.extensions.coreManifest
import org.json.JSONObject

/**
 * This is the taxi landing screen: a map of the user's location with a horizontal list of cars. It
 * receives map-ready and car-click callbacks itself.
 */
class TaxiLandingFragment : TaxiBaseFragment(),
        OnMapReadyCallback,
        OnCarItemClick {

    internal var binding: TaxiLandingFragmentBinding? = null

    private var mAdapter: CarsDetailAdapter? = null
    private lateinit var baseData: BaseData
    private var mGoogleMap: GoogleMap? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var mCarsList: List<CarDetail>
    private lateinit var mCarsListPrice: List<CarDetailPrice>

    private var pubnub: PubNub? = null
    private var currentLocationMarker: Marker? = null

    private fun init() {
        baseData = coreManifest()
        mCarsList = ArrayList()
        mCarsListPrice = ArrayList()
        // The adapter is created only while attached to an activity. Otherwise mAdapter stays null
        // and carsList gets no adapter. It starts with the empty list created above.
        mAdapter = activity?.let { CarsDetailAdapter(it, mCarsList, this, 0, this, providePageResponse()) }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding?.carsList?.layoutManager = layoutManager
        binding?.carsList?.itemAnimator = DefaultItemAnimator()
        binding?.carsList?.adapter = mAdapter
    }

    private fun getCurrentLocation() {
        coreFetchCurrentLocation(CurrentLocationSettingsListener(this))
    }

    /**
     * Here we set marker on map to when user location update
     */
    internal fun setMarkerOnMap(lat: Double, lng: Double) {
        latitude = lat
        longitude = lng
        // Zoom 15, tilt 0 and bearing 0 give a flat, north-up view centred on the new position.
        mGoogleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition(LatLng(lat, lng), 15f, 0f, 0f)
                )
        )
        // Both the camera move and the marker are skipped while mGoogleMap is null, but latitude
        // and longitude are still stored. Each call adds a new marker and keeps only the newest
        // one in currentLocationMarker.
        currentLocationMarker = mGoogleMap?.addMarker(
                MarkerOptions()
                        .icon(bitmapDescriptorFromVector(context, R.drawable.taxi_ic_pin))
                        .position(LatLng(lat, lng))
        )
    }

    override fun provideScreenTitle(): String? = taxiSettingPageResponse()?.language("home", "Home")

    /**
     * Each label falls back to its built-in English text when the page response has no translation
     * or is null.
     */
    override fun onPageResponseUpdated() {
        updateScreenTitle(provideScreenTitle())
        loadPageBackground()
        initPubNub()
        binding?.pickupLocation = taxiSettingPageResponse()?.language("pickup_location", "Pickup location")
        binding?.dropOff = taxiSettingPageResponse()?.language("drop_off", "Dropoff location")
        binding?.noDriverFound = taxiSettingPageResponse()?.language("no_driver_found", "No driver available")
        binding?.paymentMethod = taxiSettingPageResponse()?.language("payment_method", "Select Payment Method")
        binding?.bookNow = taxiSettingPageResponse()?.language("book_now", "Book  Now")
        binding?.bookLater = taxiSettingPageResponse()?.language("book_later", "Book Later")
        binding?.btnPromocodeApply?.text = taxiSettingPageResponse()?.language("apply", "Apply")
        binding?.txtEnterPromocode?.text = taxiSettingPageResponse()?.language("pls_enter_promo_code", "Please enter promo code")
        binding?.textPromocode?.text = taxiSettingPageResponse()?.language("promo_code", " have a promo code")
        binding?.sendRequest?.requestData = taxiSettingPageResponse()?.language("requesting", "Requesting")
        binding?.headerBackIcon = TaxiIconStyle.headerBackIcon
        // SRC_ATOP paints the button colour only where the drawable is already drawn, so its shape
        // and alpha are kept.
        binding?.btnPromocodeApply?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        // The default is "1", so the later-booking option shows unless the setting is present and
        // differs from exactly "1".
        val allowLater = taxiSettingPageResponse()?.generalSetting("allowLaterBooking", "1")
        if (allowLater == "1") {
            binding?.rideLater?.visibility = View.VISIBLE
            // The drawable is swapped, so the tint must be reapplied to the new background.
            // taxi_button_book is used beside the later button, and taxi_button_only_book when
            // rideNow stands alone.
            binding?.rideNow?.background = resources.getDrawable(R.drawable.taxi_button_book)
            binding?.rideNow?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        } else {
            binding?.rideNow?.background = resources.getDrawable(R.drawable.taxi_button_only_book)
            binding?.rideNow?.background?.setColorFilter(providePageResponse().provideStyle.provideButtonBgColor.getColor(), PorterDuff.Mode.SRC_ATOP)
            binding?.rideLater?.visibility = View.GONE
        }

        providePageResponse()
        binding?.apply {
            fieldBgColor = providePageResponse().provideStyle.provideFiledBgColor.getColor()
            fieldTextColor = providePageResponse().provideStyle.provideFieldTextColor.getColor()
            fieldTextSize = providePageResponse().provideStyle.provideContentTextSize
            fontName = providePageResponse().provideStyle.provideContentFont
            pButtonBGColor = providePageResponse().provideStyle.provideButtonBgColor.getColor()
            pButtonTextColor = providePageResponse().provideStyle.provideButtonTextColor.getColor()
            pButtonTextSize = providePageResponse().provideStyle.provideButtonTextSize
            pButtonFontName = providePageResponse().provideStyle.provideButtonFont
            sButtonBGColor = providePageResponse().provideStyle.provideSecondaryButtonBgColor.getColor()
            sButtonTextColor = providePageResponse().provideStyle.provideSecondaryButtonTextColor.getColor()
            sButtonTextSize = providePageResponse().provideStyle.provideSecondaryButtonTextSize
            sButtonFontName = providePageResponse().provideStyle.provideSecondaryButtonFont
            menuBgColor = providePageResponse().provideStyle.provideMenuBgColor.getColor()
            contentTextColor = providePageResponse().provideStyle.provideContentTextColor.getColor()
            contentTextFont = providePageResponse().provideStyle.provideContentFont
            contentTextSize = providePageResponse().provideStyle.provideContentTextSize
            sendRequest?.contentTextColor = providePageResponse().provideStyle.provideContentTextColor.getColor()
            sendRequest?.contentTextFont = providePageResponse().provideStyle.provideContentFont
            sendRequest?.contentTextSize = providePageResponse().provideStyle.provideContentTextSize
            borderColor = providePageResponse().provideStyle.provideBorderColor.getColor()
            // A colour int of 0 is fully transparent ARGB.
            transparentColor = 0
            menuIconColor = providePageResponse().provideStyle.provideMenuIconColor.getColor()
            menuItemFontName = providePageResponse().provideStyle.provideMenuFont
            menuItemTextColor = providePageResponse().provideStyle.provideMenuTextColor.getColor()
            menuItemFontSize = providePageResponse().provideStyle.provideMenuFontSize
        }
    }

    override fun providePageBackground(): String = providePageResponse().provideStyle.providePageBgColor

    /**
     *  Function to provide back button status
     */
    override fun isBackButtonEnabled(): Boolean = when {
        // A null homeActivity compares unequal to true, so it falls through to the layout checks.
        homeActivity()?.isFeatureInsideFolder() == true -> true
        provideLayoutType() == CoreAppyLayoutType.THREE_D_SLIDE -> false
        provideLayoutType() == CoreAppyLayoutType.SLIDE_OUT -> false
        else -> providePageResponse().provideStyle.provideHomeButtonStatus != "0"

    }

    /**
     * Function which provides layout icon status: shown only for slide layouts outside a folder.
     */
    override fun isLayoutIconAvailable(): Boolean = when {
        // A null homeActivity is treated as not inside a folder.
        homeActivity()?.isFeatureInsideFolder() ?: false -> false
        provideLayoutType() == CoreAppyLayoutType.THREE_D_SLIDE -> true
        provideLayoutType() == CoreAppyLayoutType.SLIDE_OUT -> true
        else -> false
    }

    /**
     * This does nothing when pubnub is null or pubnubChannel is null. The publish runs
     * asynchronously and returns before delivery.
     */
    fun pubNubPublish(pubnubChannel: String?, message: JSONObject){
        pubnub?.publish()
                ?.channel(pubnubChannel)
                ?.message(message)
                ?.async(object : PNCallback<PNPublishResult>() {
                    // The result and status are ignored, so a failed publish is not reported to
                    // the caller.
                    override fun onResponse(result: PNPublishResult?, status: PNStatus) {
                    }
                })
    }

}
