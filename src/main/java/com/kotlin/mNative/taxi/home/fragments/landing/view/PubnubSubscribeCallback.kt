/*
 * Handles PubNub messages for the taxi landing fragment, and every other subscribe event is
 * ignored. Each message is parsed as JSON and its rq_tp is stored on the fragment. For "3", the
 * vehicle type, driver and message fields are saved as preferences and the matching runnables are
 * posted to the main thread. For "5", driver details are passed on only while RideInfoActivity
 * reports itself visible. Any parse error is printed and the message is dropped.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kotlin.mNative.taxi.home.activity.rideinfo.view.RideInfoActivity
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PookieEventBus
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
import org.json.JSONObject

class PubnubSubscribeCallback(val fragment: TaxiLandingFragment) : SubscribeCallback() {

    /**
     * Connection status changes are not acted on.
     */
    override fun status(pubnub: PubNub, pnStatus: PNStatus) {

    }

    override fun message(pubnub: PubNub, message: PNMessageResult) {
        // Stops once the fragment has no activity, so no UI work is posted for a detached screen.
        fragment.lifecycleActivity ?: return
        // Handle new message stored in message.message
        if (message.channel != null) {
            try {
                val msgJSONObj = JSONObject(message.message.toString())
                // rqTp is updated before any other field is read, so it keeps the new value even
                // if a later read throws.
                fragment.rqTp = msgJSONObj.getString("rq_tp")
                if (fragment.rqTp == "3") {
                    val vType = if (msgJSONObj.has("type")) msgJSONObj.getString("type") else ""
                    // getString throws when msg or dri is missing, which sends the whole message
                    // to the catch below before any preference is saved.
                    val vMsg = msgJSONObj.getString("msg")
                    val vDri = msgJSONObj.getString("dri")
                    if (msgJSONObj.has("type")) {
                        if (msgJSONObj.getJSONArray("type").length() > 0) {
                            Log.d(fragment.TAG, "SamPubnub subscribe 1")
                            fragment.mHelper?.savePref(TaxiConstant.VEHICLE_TYPE, vType)
                            // The Handler on the main looper moves the car-type update onto the UI
                            // thread.
                            Handler(Looper.getMainLooper()).post(PubnubCarTypesRunnable(this, vMsg))

                        } else {
                            Log.d(fragment.TAG, "SamPubnub subscribe 4 else")
                            Handler(Looper.getMainLooper()).post(PubnubNoCarTypesRunnable(this, vMsg))
                        }
                    }

                    if (msgJSONObj.has("dri")) {
                        // Only a dri that differs from the saved value is stored and triggers
                        // PubnubDriverChangedRunnable, while a repeat just logs.
                        if (vDri != fragment.mHelper?.getPref(TaxiConstant.VEHICLE_DRI, "")) {
                            fragment.mHelper?.savePref(TaxiConstant.VEHICLE_DRI, vDri)
                            Handler(Looper.getMainLooper()).post(PubnubDriverChangedRunnable(this))
                        } else {
                            Log.d(fragment.TAG, "Same data")
                        }
                    }
                    // The message is saved whichever type and driver branches ran.
                    fragment.mHelper?.savePref(TaxiConstant.VEHICLE_MESSAGE, vMsg)
                } else if (fragment.rqTp == "5") {
                    if (RideInfoActivity.visibilityStatus()) {
                        // Pass driver details on while the ride info screen is visible
                        fragment.getDriverDetails(message.message.toString(), fragment.rqTp)
                        // The fragment gets the message as text, while the event bus carries the
                        // whole PNMessageResult.
                        PookieEventBus.getInstance().publish("driver_details", message)
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }

        }
    }


    /**
     * Presence, signal, metadata, membership, action and file events have no handling.
     */
    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

    }

    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {

    }

    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {

    }

    override fun channel(pubnub: PubNub, pnChannelMetadataResult: PNChannelMetadataResult) {

    }

    override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {

    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {

    }

    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {

    }
}
