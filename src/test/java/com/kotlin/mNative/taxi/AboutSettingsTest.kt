/*
 * Robolectric tests for the taxi home screen's side menu, the About Us and Settings pages it
 * opens, and the order in which CoreQueryCallback's hooks fire. Each test starts signed in,
 * launches TaxiHomeActivity through TaxiSession and drives the screen with clicks. It then checks
 * the page HTML, the header, any dialogs and the requests that TaxiBackend.instance recorded,
 * which last() looks up by operation name. A null from last("TpgetPages") therefore means no page
 * query was sent.
 */
package com.kotlin.mNative.taxi

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.amazonaws.amplify.generated.graphql.TpgetPagesQuery
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.exception.ApolloException
import com.kotlin.mNative.taxi.home.activity.about.view.AboutActivity
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.appsync.AWSAppSyncConstant
import com.snappy.core.appsync.BaseApiErrorType
import com.snappy.core.appsync.CoreQueryCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.taxi.TaxiBackend

@RunWith(RobolectricTestRunner::class)
class AboutSettingsTest {

    /**
     * This runs before every test, so each launch starts with a signed-in user; the
     * expired-session test overwrites the saved token only after this.
     */
    @Before
    fun signIn() = TaxiSession.signIn()

    /**
     * The header icon opens the menu. The label is asserted first so a missing entry fails on that
     * assertion and not deep inside the lookup below. Idling twice also runs work that the first
     * round posts.
     */
    private fun openFromMenu(activity: TaxiHomeActivity, label: String) {
        activity.findViewById<TextView>(R.id.taxi_home_header_icon).performClick()
        TaxiSession.texts(activity.findViewById(R.id.taxi_home_menu)).let { assertTrue(label in it) }
        // Every menu child is cast to TextView, and first throws NoSuchElementException if no
        // child carries the label.
        val menu = activity.findViewById<android.view.ViewGroup>(R.id.taxi_home_menu)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        TaxiSession.idle()
        TaxiSession.idle()
    }

    /**
     * Returns the data last passed to loadDataWithBaseURL on content_view, or null if nothing was
     * loaded that way, which makes the callers' !! fail.
     */
    private fun html(activity: android.app.Activity) =
        shadowOf(activity.findViewById<WebView>(R.id.content_view)).lastLoadDataWithBaseURL?.data

    @Test
    fun aboutUsFromTheMenuShowsThePageAndEnablesBack() {
        val activity = TaxiSession.launch().get()
        openFromMenu(activity, "About Us")
        // Choosing About Us must query the page whose identifier is "aboutus".
        assertEquals("aboutus", TaxiBackend.instance.last("TpgetPages")?.optString("identifier"))
        assertTrue(html(activity)!!.contains("riders with nearby drivers"))
        assertEquals("About Us", activity.findViewById<TextView>(R.id.taxi_home_header_title).text.toString())
        // Once a page is open, the header icon shows "<" as its back control.
        assertEquals("<", activity.findViewById<TextView>(R.id.taxi_home_header_icon).text.toString())
    }

    @Test
    fun anExpiredSessionOnAboutUsLogsOutOnOk() {
        val controller = TaxiSession.launch()
        // The token is replaced after launch but before the menu click, so the page query goes out
        // with "expired".
        PrefsHelper(TaxiSession.app()).savePref(TaxiConstant.SESSION_TOKEN, "expired")
        openFromMenu(controller.get(), "About Us")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your session has expired. Please log in again.", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TaxiSession.idle()
        // Pressing OK on the expired-session dialog must finish the activity and remove the stored
        // user, as the next line checks.
        assertTrue(controller.get().isFinishing)
        assertNull(TaxiSession.app().coreComponent.provideAppDatabase().userInfo())
    }

    @Test
    fun aboutUsOfflineAsksForTheInternetAndSendsNothing() {
        val activity = TaxiSession.launch().get()
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network the app must treat the device as offline, show the No Internet
        // dialog and send no query.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openFromMenu(activity, "About Us")
        assertEquals("No Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertNull(TaxiBackend.instance.last("TpgetPages"))
    }

    @Test
    fun settingsShowsTheSoundPreferenceAndOpensEachPage() {
        // The preference is saved before launch, so the switch has to read false as soon as the
        // screen is built.
        PrefsHelper(TaxiSession.app()).savePref(TaxiConstant.NOTIFICATION_SOUND_KEY, false)
        val activity = TaxiSession.launch().get()
        openFromMenu(activity, "Settings")
        assertEquals(false, activity.findViewById<android.widget.CompoundButton>(R.id.available_on_off).isChecked)
        // Maps each Settings row to the page identifier expected in the "text" extra of the
        // AboutActivity it starts; for example, privacy_policy must start the page
        // "privacy-policy".
        val pages = mapOf(R.id.help to "help", R.id.support to "support",
            R.id.privacy_policy to "privacy-policy", R.id.terms_condition to "terms-condition-passenger")
        for ((id, page) in pages) {
            activity.findViewById<android.view.View>(id).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(AboutActivity::class.java.name, started.component?.className)
            assertEquals(page, started.getStringExtra("text"))
            // The extra_data bundle has to carry the Settings page data as a string under
            // taxiPageData.
            assertTrue(started.getBundleExtra("extra_data")!!.getString("taxiPageData")!!.contains("Settings"))
            // Moves the clock one second forward before the next row is clicked, the same spacing
            // LandingBookingTest's click helper uses for the buttons' debounce.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
    }

    @Test
    fun aboutPageShowsTheNamedPage() {
        // AboutActivity is started directly with the same two extras the Settings rows put on
        // their intents.
        val intent = Intent(TaxiSession.app(), AboutActivity::class.java)
            .putExtra("text", "help").putExtra("extra_data", TaxiSession.extraData())
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        TaxiSession.idle()
        assertTrue(html(activity)!!.contains("tap Book Now"))
    }

    /** Records which of CoreQueryCallback's hooks ran. */
    private class Recorder<D : Operation.Data, V : Operation.Variables>(query: Query<D, D, V>, val valid: Boolean)
        : CoreQueryCallback<D, V>(query, "taxi-ride", "taxi") {
        /**
         * Hook names are appended in the order the callback invokes them.
         */
        val calls = mutableListOf<String>()
        /**
         * The test chooses here whether a received response counts as valid, which sends it either
         * to onSuccess or to somethingWentWrong followed by onError.
         */
        override fun isValidResponse(response: D) = valid
        override fun onSuccess(response: D, isFromCache: Boolean, isContentUpdated: Boolean) { calls += "success" }
        override fun somethingWentWrong() { calls += "wrong" }
        override fun onError(e: ApolloException, type: BaseApiErrorType, isFromCache: Boolean) { calls += "error" }
        override fun onLoadingStart() { calls += "start" }
        override fun onLoadingStop() { calls += "stop" }
        /**
         * After recording, the base implementation still runs so its own failure handling is kept.
         */
        override fun onFailure(e: ApolloException) { calls += "failure"; super.onFailure(e) }
    }

    @Test
    fun queryCallbackRoutesValidInvalidAndFailedCalls() {
        val client = TaxiSession.app().coreComponent.provideAWSAppSyncClient()
        // The same page query is sent twice so that only the validity answer differs between the
        // two recorders.
        val page = TpgetPagesQuery.builder().appId("taxi-app").device_id("d").device_token("t").device_type("android")
            .session_token(TaxiSession.SESSION_TOKEN).language("en").identifier("help").build()
        val valid = Recorder(page, true)
        val invalid = Recorder(page, false)
        // NETWORK_ONLY skips the cache, so each call reaches the backend and isFromCache plays no
        // part.
        client.query(page).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(valid)
        client.query(page).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(invalid)
        // The backend has no operation by this name, and the field mapper yields null, so this
        // call cannot end in a parsed response.
        val unknown = object : Query<Operation.Data, Operation.Data, Operation.Variables> {
            override fun queryDocument() = "query Unknown { unknown }"
            override fun variables() = Operation.EMPTY_VARIABLES
            override fun responseFieldMapper() = ResponseFieldMapper<Operation.Data> { null }
            override fun wrapData(data: Operation.Data?) = data
            override fun name() = OperationName { "Unknown" }
            override fun operationId() = "unknown"
        }
        val failed = Recorder(unknown, true)
        client.query(unknown).responseFetcher(AWSAppSyncConstant.CachePolicy.NETWORK_ONLY).enqueue(failed)
        // One idle lets all three enqueued calls complete before their call lists are compared.
        TaxiSession.idle()
        // A valid response gives start, success, stop. An invalid one gives start, wrong, error,
        // stop. A failed call gives start, failure, stop.
        assertEquals(listOf("start", "success", "stop"), valid.calls)
        assertEquals(listOf("start", "wrong", "error", "stop"), invalid.calls)
        assertEquals(listOf("start", "failure", "stop"), failed.calls)
    }
}
