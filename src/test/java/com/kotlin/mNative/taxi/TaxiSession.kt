package com.kotlin.mNative.taxi

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.home.model.TaxiPageStyle
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.application.CoreApplication
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.extensions.toGson
import com.snappy.core.globalmodel.AppData
import com.snappy.core.globalmodel.BaseData
import org.robolectric.Robolectric
import standin.google.GoogleServer
import standin.pubnub.PubNubServer
import standin.taxi.TaxiBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Does what the host app does before it opens the taxi module: signs the user in, stores the
 * session preferences and the manifest, and starts TaxiHomeActivity with its page data; the
 * device is at MG Road, Bengaluru, and the web-services and PubNub stand-ins run (once per JVM).
 */
object TaxiSession {
    const val USER_ID = "rider-1"
    const val SESSION_TOKEN = "session-rider-1"

    val google by lazy { GoogleServer().apply { start() } }
    val pubnub by lazy { PubNubServer().apply { start() } }
    private var signIns = 0

    val pageData = TaxiPageResponse(pageTitle = "Taxi", style = TaxiPageStyle(provideHomeButtonStatus = "0"),
        languageSetting = mapOf("home" to "Home"))
    val taxiPageData get() = TaxiSettingPageResponse(
        languageSetting = mapOf("setting" to "Settings"),
        generalSettings = mapOf("allowLaterBooking" to "1", "subscribeKey" to "sub-c-taxi", "publishKey" to "pub-c-taxi",
            "pubnubOrigin" to pubnub.origin, "pubnubSecure" to "false"),
        cancelationOptions = listOf(CancelationOption("1", "Driver is late"), CancelationOption("2", "Changed my plans"),
            CancelationOption("5", "Other"))
    )
    val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9756; longitude = 77.6066 }

    fun app() = RuntimeEnvironment.getApplication() as CoreApplication

    fun signIn() {
        val app = app()
        PrefsHelper(app).apply {
            savePref(TaxiConstant.USER_ID, USER_ID)
            savePref(TaxiConstant.TAXI_APPID, "taxi-app")
            savePref(TaxiConstant.SESSION_TOKEN, SESSION_TOKEN)
            savePref(TaxiConstant.DEVICE_TOKEN, "device-token")
            savePref(TaxiConstant.APP_LANGUAGE, "en")
            // a channel of its own per sign-in: clients of earlier tests may still listen on theirs
            savePref(TaxiConstant.PUBNUB_CHANNEL_TYPE, "rider_${USER_ID}_${++signIns}")
            savePref(TaxiConstant.PUBNUB_SERVER_CHANNEL, pubnub.serverChannel)
            savePref(TaxiConstant.GOOGLE_KEY, "google-key")
        }
        val user = CoreUserInfo(USER_ID, "taxi-app", "Rider One", "rider@example.com")
        app.coreComponent.provideAppDatabase().saveUserInfo(user)
        app.userLiveData.value = user
        TaxiBackend.instance.reset()
        TaxiBackend.instance.signIn(USER_ID, SESSION_TOKEN)
        app.manifestLiveData.value = BaseData(AppData(appId = "taxi-app", headerBarBackgroundColor = "#0d47a1", headerBarTextColor = "#ffffff"))
    }

    fun extraData(page: TaxiPageResponse = pageData, settings: TaxiSettingPageResponse = taxiPageData) = Bundle().apply {
        putString("pageData", page.toGson().toString())
        putString("taxiPageData", settings.toGson().toString())
    }

    /** Signs in, gives the device its position, runs [before], launches TaxiHomeActivity and lets the main looper run. */
    fun launch(before: () -> Unit = {}): ActivityController<TaxiHomeActivity> {
        signIn()
        System.setProperty("core.google.api", google.baseUrl)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app().getSystemService(LocationManager::class.java)).simulateLocation(Location(location).apply { time = System.currentTimeMillis() })
        before()
        val intent = Intent(app(), TaxiHomeActivity::class.java).putExtra("extra_data", extraData())
        return Robolectric.buildActivity(TaxiHomeActivity::class.java, intent).setup().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the stand-in servers answer on their own threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The texts of the shown TextViews under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
