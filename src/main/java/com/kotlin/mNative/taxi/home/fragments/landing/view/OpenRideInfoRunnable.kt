/*
 * Opens RideInfoActivity for the pickup step. Page and taxi settings go as JSON strings in a
 * Bundle under extra_data, along with the city ID, and then the landing activity is closed.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.content.Intent
import android.os.Bundle
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.snappy.core.extensions.toGson

internal class OpenRideInfoRunnable(val click: OpenRideInfoClick) : Runnable {
    override fun run() {
        val intent = Intent(click.fragment.context, RideInfoActivity::class.java)
        val mBundle = Bundle()
        // The chooser title uses the localized Select_Payment_Method text, with an English
        // default.
        mBundle.putString("chooser", click.fragment.taxiSettingPageResponse()?.
                language("Select_Payment_Method", "Select Payment Method"))
        mBundle.putString("addressType", "pickup")
        mBundle.putString("pageData", click.fragment.providePageResponse().toGson().toString())
        mBundle.putString("taxiPageData", click.fragment.taxiSettingPageResponse()?.toGson().toString())
        intent.putExtra("extra_data", mBundle)
        intent.putExtra("city_id", click.fragment.typeCityID)
        click.fragment.startActivity(intent)
        // Finishing after startActivity takes the landing screen off the back stack.
        click.fragment.lifecycleActivity?.finish()
    }
}
