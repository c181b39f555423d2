/*
 * Shows the rider's current ride and keeps the driver's position label up to date from two
 * sources. `onCreate` injects the view model, reads the settings from the intent, wires the share
 * and cancel buttons, and observes the appointment and cancel answers through `handle`. `handle`
 * shows the server message and acts on the status. Between `onResume` and `onPause` a PubNub
 * client follows the rider's channel; the event-bus subscription lasts from `onCreate` to
 * `onDestroy`. `ride` is shared state filled by `showRide` and read by `ridePoint`, `shareAPP` and
 * `dismissCancelDialog`, which see empty strings until an answer with status 1 arrives.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.RideInfoBinding
import com.kotlin.mNative.taxi.home.activity.rideinfo.di.DaggerRideInfoActivityComponent
import com.kotlin.mNative.taxi.home.activity.rideinfo.di.RideInfoActivityModule
import com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel.RideInfoViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PookieEventBus
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.TaxiHelper
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.showToastL
import org.json.JSONObject
import javax.inject.Inject
import kotlin.math.ceil

/**
 * The rider's current ride (driver, car, pickup, drop-off, status), with the driver's position as
 * the dispatcher sends it while shown, and the cancel and share actions.
 */
class RideInfoActivity : CoreBlankScreenDestroyerActivity() {

    @Inject
    lateinit var viewModel: RideInfoViewModel
    /**
     * Nullable, and every access uses `?.`, so updates arriving before the layout is set are
     * dropped.
     */
    private var binding: RideInfoBinding? = null
    /**
     * Source of every translated label; when it is null, `lang` falls back to the given defaults.
     */
    var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    var cancelDialog: Dialog? = null
    /**
     * Written by `setOtherComment` just before `dismissCancelDialog` reads it, so that order of
     * calls must be kept.
     */
    private var otherComment = ""
    /** The backend's answer for the ride (booking_id, addresses, points, driver…). */
    private var ride = JSONObject()
    /**
     * Accepts either a PubNub message or a plain event-bus payload: the message body or the
     * payload's `toString` is parsed as JSON. Text that is not valid JSON makes `JSONObject`
     * throw. The view is touched through `runOnUiThread`, since calls can come from other threads.
     */
    private val driverListener: (Any?) -> Unit = { data ->
        val update = JSONObject(((data as? PNMessageResult)?.message ?: data).toString())
        runOnUiThread { binding?.driverLocation?.text = label("driver_location", "Driver at", "${update.optString("lt")}, ${update.optString("lg")}") }
    }

    /**
     * Rebuilt in each `onResume` and torn down in each `onPause`.
     */
    private var pubnub: PubNub? = null
    /** Hands each rq_tp "5" driver update on the rider's channel to [driverListener]. */
    private val driverCallback = object : SubscribeCallback() {
        override fun message(pubnub: PubNub, message: PNMessageResult) {
            // `runCatching` turns text that is not JSON, or a missing "rq_tp", into null, so such
            // messages are ignored; only "5" reaches the listener.
            if (runCatching { JSONObject(message.message.toString()).getString("rq_tp") }.getOrNull() == "5") driverListener(message)
        }
        // Every other callback is left empty; only messages are used.
        override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
        override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}
        override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {}
        override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {}
        override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {}
        override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {}
        override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}
        override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `viewModel` is set before any code in this
        // method uses it.
        DaggerRideInfoActivityComponent.builder().coreComponent(coreComponent())
            .rideInfoActivityModule(RideInfoActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_activity_ride_info)
        // The settings arrive as a JSON string under "taxiPageData" inside the "extra_data"
        // bundle; without them, the default texts are used.
        taxiSettingPageResponse = intent.getBundleExtra("extra_data")?.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        binding?.shareRide?.text = lang("share_trip", "Share Trip")
        binding?.cancelRide?.text = lang("cancel_ride", "Cancel Ride")
        binding?.shareRide?.setOnClickListener(ShareRideClick(this))
        binding?.cancelRide?.setOnClickListener(CancelRideClick(this))
        // Shows the loading overlay while the view model reports `true`.
        viewModel.provideLoadingData().observe(this, Observer {
            binding?.loadingView?.root?.visibility = if (it) View.VISIBLE else View.GONE
        })
        // A cancel answer with status 1 closes the screen; status 8 logs out, through `handle`.
        viewModel.getCancelAppointmentLiveData().observe(this, Observer { handle(it) { finish() } })
        // Every request carries the same device and session fields read from preferences; language
        // defaults to "en".
        val mHelper = PrefsHelper(this)
        viewModel.getAppointment(TpgetAppointmentQuery.builder()
            .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .device_id(getDeviceId(this))
            .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
            .device_type(TaxiConstant.DEVICE_TYPE)
            .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
            .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
            .booking_type(1)
            .build()).observe(this, Observer { handle(it, ::showRide) })
        // Same listener as PubNub uses, so event-bus payloads must also carry "lt" and "lg".
        PookieEventBus.getInstance().subscribe("driver_details", driverListener)
    }

    override fun onResume() {
        super.onResume()
        // Set before the PubNub setup and cleared in `onPause`, so `visibilityStatus()` is true
        // only while the screen is in the foreground.
        visible = true
        // While shown, the screen follows the driver on the rider's channel itself, with the landing's PubNub settings.
        pubnub = PubNub(TaxiHelper.pubNubConfiguration(this, taxiSettingPageResponse)).apply {
            // The listener is attached before `subscribe`, so no message on the channel is missed.
            addListener(driverCallback)
            // The channel name is read from preferences on every resume.
            subscribe().channels(listOf(PrefsHelper(this@RideInfoActivity).getPref(TaxiConstant.PUBNUB_CHANNEL_TYPE, ""))).execute()
        }
    }

    override fun onPause() {
        // Cleared before the client is torn down; `pubnub` keeps pointing at the destroyed client
        // until the next `onResume`.
        visible = false
        pubnub?.forceDestroy()
        super.onPause()
    }

    override fun onDestroy() {
        // Must use the same listener instance that was subscribed, or the bus keeps a reference to
        // this activity.
        PookieEventBus.getInstance().unsubscribe("driver_details", driverListener)
        super.onDestroy()
    }

    /**
     * Falls back to `default` both when the settings are missing and when `language` returns null.
     */
    fun lang(key: String, default: String) = taxiSettingPageResponse?.language(key, default) ?: default

    /**
     * Example: `label("car", "Car", "Sedan KA01")` gives "Car: Sedan KA01" before translation.
     */
    private fun label(key: String, default: String, value: String) = "${lang(key, default)}: $value"

    /** Shows the server's message; status 1 passes the data on, status 8 logs out and closes the screen. */
    private fun handle(json: String, onSuccess: (JSONObject) -> Unit) {
        // Malformed `json` makes this throw, since no parse error is caught here.
        val answer = JSONObject(json)
        // A non-blank message is shown as a toast whatever the status.
        answer.optString(TaxiConstant.RESPONSE_MSG).takeIf { it.isNotBlank() }?.let(::showToastL)
        // Example: status "1" with an empty data field passes `{}` to `onSuccess`; statuses other
        // than "1" and "8" do nothing beyond the toast.
        when (answer.optString(TaxiConstant.RESPONSE_STATUS)) {
            "1" -> onSuccess(JSONObject(answer.optString(TaxiConstant.RESPONSE_DATA).ifEmpty { "{}" }))
            "8" -> {
                // Logs out before `finish`, so the session is cleared even though the screen is
                // closing.
                viewModel.logOutUser(this)
                finish()
            }
        }
    }

    private fun showRide(data: JSONObject) {
        // Kept for the cancel, share and point lookups made later.
        ride = data
        // The raw status doubles as the translation key and as its own fallback, so an
        // untranslated status is shown as sent.
        binding?.rideStatus?.text = label("ride_status", "Status", lang(data.optString("status"), data.optString("status")))
        binding?.driverName?.text = label("driver", "Driver", "${data.optString("driver_name")} ${data.optString("driver_mobile")}")
        binding?.carDetails?.text = label("car", "Car", "${data.optString("type_name")} ${data.optString("car_number")}")
        binding?.driverLocation?.text = label("driver_location", "Driver at", "${data.optString("driver_lat")}, ${data.optString("driver_long")}")
        binding?.pickupAddress?.text = label("pickup", "Pickup", data.optString("pick_address"))
        binding?.dropAddress?.text = label("drop_off", "Drop-off", data.optString("drop_address"))
    }

    /** The ride's pickup ("pick") or drop-off ("drop") point as "lat,lng". */
    fun ridePoint(prefix: String) = "${ride.optString("${prefix}_latitude")},${ride.optString("${prefix}_longitude")}"

    fun setOtherComment(comment: String) {
        otherComment = comment
    }

    /** Closes the cancel dialog and cancels the ride for reason [key]. */
    fun dismissCancelDialog(key: String?) {
        // Closes the dialog before the request, so a repeated tap cannot send it twice through the
        // same dialog.
        cancelDialog?.dismiss()
        val mHelper = PrefsHelper(this)
        viewModel.cancelCurrentRideRequest(TpcancelRequestQuery.builder()
            .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .device_id(getDeviceId(this))
            .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
            .device_type(TaxiConstant.DEVICE_TYPE)
            .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
            .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
            .booking_id(ride.optString("booking_id"))
            .cancel_reason(key ?: "")
            .cancel_comment(otherComment)
            .build())
    }

    /** Minutes to ride [km] at the average city speed. */
    fun getTimeTaken(km: Double) = "${maxOf(1, ceil(km * 60 / AVERAGE_SPEED_KMH).toInt())} ${lang("min", "min")}"

    /** Shares the trip (driver, car, route, [distance], [time]) through the chooser. */
    fun shareAPP(distance: String, time: String) {
        // Driver and car come from `ride`; distance and time are passed in by the caller.
        val text = "${lang("share_trip_text", "I am on a ride with")} ${ride.optString("driver_name")} " +
            "(${ride.optString("type_name")} ${ride.optString("car_number")}) " +
            "${ride.optString("pick_address")} - ${ride.optString("drop_address")}: $distance, $time"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser title is the intent's "chooser" extra, which may be null.
        startActivity(Intent.createChooser(send, intent.getBundleExtra("extra_data")?.getString("chooser")))
    }

    companion object {
        /**
         * Used only by `getTimeTaken`.
         */
        private const val AVERAGE_SPEED_KMH = 30.0

        @Volatile
        private var visible = false

        /** Whether the screen is shown (between onResume and onPause). */
        @JvmStatic
        fun visibilityStatus() = visible
    }
}
