/*
 * Robolectric tests of TaxiHomeActivity's header and of the language lookup on the page settings.
 * BackFragment is a bare TaxiBaseFragment whose hooks supply a title, turn on the back button, and
 * allow or refuse going back. This lets a test see the activity follow each hook.
 */
package com.kotlin.mNative.taxi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaxiHomeActivityTest {

    /**
     * Its view is an empty FrameLayout; only the hooks matter.
     */
    class BackFragment : TaxiBaseFragment() {
        /**
         * Starts as false, so the first back press is refused.
         */
        var backAllowed = false
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) = updateScreenTitle(provideScreenTitle())
        override fun provideScreenTitle() = "Inner"
        override fun isBackButtonEnabled() = true
        override fun shouldProceedBackClicked() = backAllowed
    }

    @Test
    fun launchShowsTheTitleFromThePageDataAndTheHomeContainer() {
        val activity = TaxiSession.launch().get()
        // "Home" comes from the "home" entry of TaxiSession.pageData.
        assertEquals("Home", activity.findViewById<TextView>(R.id.taxi_home_header_title).text.toString())
        assertNotNull(activity.findViewById(R.id.taxi_home_container))
        assertEquals("Settings", activity.taxiPageResponse?.language("setting", "Setting"))
    }

    @Test
    fun aFragmentsHooksDriveTheHeaderAndBack() {
        val activity = TaxiSession.launch().get()
        val icon = activity.findViewById<TextView>(R.id.taxi_home_header_icon)
        // The menu glyph shows while no fragment with back enabled is open; it turns to "<" once
        // one is open.
        assertEquals("\u2630", icon.text.toString())
        val fragment = BackFragment()
        activity.openFragment(fragment)
        TaxiSession.idle()
        assertEquals("Inner", activity.findViewById<TextView>(R.id.taxi_home_header_title).text.toString())
        assertEquals("<", icon.text.toString())
        icon.performClick()
        TaxiSession.idle()
        // Back was refused, so the fragment stays.
        assertTrue(fragment.isAdded)
        fragment.backAllowed = true
        icon.performClick()
        TaxiSession.idle()
        // Once back is allowed, it removes the fragment but leaves the activity open.
        assertFalse(fragment.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun languageFallsBackToTheDefault() {
        val settings = TaxiSettingPageResponse(languageSetting = mapOf("ok" to "Okay"))
        // A mapped key returns its value; a missing key, or no map at all, returns the given
        // default.
        assertEquals("Okay", settings.language("ok", "ok"))
        assertEquals("Message", settings.language("message", "Message"))
        assertEquals("Message", TaxiSettingPageResponse().language("message", "Message"))
    }
}
