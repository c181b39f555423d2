/*
 * Displays one scheduled ride and lets the rider cancel it. onCreate injects the view model,
 * parses the taxi settings, attaches two LiveData observers and then requests the appointment.
 * Both server answers go through readAnswer, which returns the data object for a good answer and
 * null otherwise, showing toasts and handling logout along the way. The booking id kept from the
 * appointment answer is sent later by the cancel dialog. A good cancel answer closes the activity.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpcancelRequestQuery
import com.amazonaws.amplify.generated.graphql.TpgetAppointmentQuery
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.CancelRideLaterBinding
import com.kotlin.mNative.taxi.databinding.RideLatterDetailBinding
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di.DaggerRideLaterDetailsActivityComponent
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.di.RideLaterDetailsActivityModule
import com.kotlin.mNative.taxi.home.activity.ridelaterdetails.viewmodel.RideLaterDetailsViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.forceLoggedOut
import com.snappy.core.ui.extensions.showToastL
import com.snappy.core.ui.extensions.showToastS
import org.json.JSONObject
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Shows the rider's scheduled ride (booking_type 2) and cancels it with one of the settings'
 * cancel reasons. Started with the `extra_data` bundle.
 */
class RideLaterDetailsActivity : CoreBlankScreenDestroyerActivity() {

    /**
     * The members injector writes this field directly, so it has to stay a non-private lateinit;
     * reading it before the inject call in onCreate throws.
     */
    @Inject
    lateinit var viewModel: RideLaterDetailsViewModel
    private lateinit var binding: RideLatterDetailBinding
    /**
     * Read once in onCreate. While it is null, every label uses its default text and the cancel
     * dialog has no reasons to list.
     */
    private var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    /**
     * Taken from the appointment answer and passed unchanged to the cancel query; it stays null
     * until an answer with status 1 arrives.
     */
    private var bookingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds this activity's component from the app-wide core component plus a module holding
        // this activity, then fills viewModel.
        DaggerRideLaterDetailsActivityComponent.builder().coreComponent(coreComponent())
            .rideLaterDetailsActivityModule(RideLaterDetailsActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_activity_ride_later_details)
        // The settings arrive as a JSON string under taxiPageData inside the extra_data bundle and
        // are turned into a TaxiSettingPageResponse.
        taxiSettingPageResponse = intent.getBundleExtra("extra_data")?.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        binding.cancelRide.text = language("cancel_ride", "Cancel Ride")
        binding.cancelRide.setOnClickListener { showCancelDialog() }
        // Fills the details only when readAnswer returns data. For any other answer the fields
        // stay as they were, because readAnswer has already shown a toast or logged the user out.
        viewModel.getAppointmentLiveData().observe(this, Observer {
            val ride = readAnswer(it) ?: return@Observer
            // optString returns an empty string when the key is absent, so the cancel query can
            // receive "" rather than null.
            bookingId = ride.optString("booking_id")
            binding.rideDate.text = "${language("date_time", "Date & Time")}: ${ride.optString("appointment_date")}"
            binding.pickAddress.text = "${language("pickup", "Pickup")}: ${ride.optString("pick_address")}"
            binding.dropAddress.text = "${language("drop_off", "Drop-off")}: ${ride.optString("drop_address")}"
            binding.carName.text = "${language("car", "Car")}: ${ride.optString("type_name")}"
            // The cancel button is shown only after a ride has been read.
            binding.cancelRide.visibility = View.VISIBLE
        })
        // An answer with status 1 closes the screen. Any other status keeps it open after
        // readAnswer's toast.
        viewModel.getCancelAppointmentLiveData().observe(this, Observer {
            if (readAnswer(it) != null) finish()
        })
        val mHelper = PrefsHelper(this)
        // The device, session and language fields match the cancel query built below, and the
        // language defaults to "en" when none is stored.
        viewModel.getAppointment(TpgetAppointmentQuery.builder()
            .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .device_id(getDeviceId(this))
            .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
            .device_type(TaxiConstant.DEVICE_TYPE)
            .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
            .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
            .booking_type(2)
            .build())
    }

    /**
     * Returns the localized label from the settings. It falls back to default both when the
     * settings are null and when their own lookup gives null.
     */
    private fun language(key: String, default: String) = taxiSettingPageResponse?.language(key, default) ?: default

    /** The answer's data when its status is 1; its message shows, and status 8 logs out. */
    private fun readAnswer(answer: String?): JSONObject? {
        // A null answer becomes an empty object. Its status is "", so it takes the error path: the
        // generic toast shows and null is returned.
        val json = JSONObject(answer ?: "{}")
        // The data key holds a JSON string, not an object, so status 1 parses it a second time. A
        // missing data key gives an empty object.
        val status = json.optString(TaxiConstant.RESPONSE_STATUS)
        val msg = json.optString(TaxiConstant.RESPONSE_MSG)
        // The message shows even on success when one is present, and the generic text covers a
        // non-1 status with no message. For example, status "1" with message "" shows nothing,
        // while status "3" with message "" shows the server-problem text.
        if (msg.isNotEmpty() || status != "1")
            showToastL(msg.ifEmpty { language("something_wrong", "There is a problem in our server. Please try again later.") })
        when (status) {
            "1" -> return JSONObject(json.optString(TaxiConstant.RESPONSE_DATA, "{}"))
            "8" -> {
                // Status 8 clears the user through the view model, forces the app-wide logout and
                // closes this screen, and the method still returns null.
                viewModel.logOutUser(this)
                forceLoggedOut()
                finish()
            }
        }
        return null
    }

    /** Lists the cancel reasons; reason "5" needs a comment; confirm sends the chosen key. */
    private fun showCancelDialog() {
        // With no settings the list is empty, so the dialog has no radio buttons and confirm can
        // only show the error toast.
        val options = taxiSettingPageResponse?.cancelationOptions.orEmpty()
        val cancelOption = Ref.ObjectRef<List<CancelationOption>>().apply { element = options }
        val cancelRideBinding = Ref.ObjectRef<CancelRideLaterBinding?>().apply { element = CancelRideLaterBinding.inflate(layoutInflater) }
        val dialogBinding = cancelRideBinding.element!!
        val listener = CancelReasonListener(cancelOption, cancelRideBinding)
        // Each radio id is the list index plus one, and the reverse mapping subtracts one. For
        // example, the third reason gets id 3 and maps back to index 2.
        options.forEachIndexed { i, option -> dialogBinding.cancelReasons.addView(RadioButton(this).apply { id = i + 1; text = option.value }) }
        dialogBinding.cancelReasons.setOnCheckedChangeListener { _, id -> listener.onReasonChanged(id - 1) }
        dialogBinding.confirmCancel.text = language("confirm", "Confirm")
        val dialog = AlertDialog.Builder(this).setTitle(language("cancel_reason", "Why do you want to cancel?"))
            .setView(dialogBinding.root).show()
        dialogBinding.confirmCancel.setOnClickListener {
            // With nothing checked, RadioGroup reports -1, which gives index -2. getOrNull then
            // returns null, so key is null.
            val key = options.getOrNull(dialogBinding.cancelReasons.checkedRadioButtonId - 1)?.key
            val comment = dialogBinding.addComment.text.toString()
            // `&&` binds tighter than `||`. A missing key always fails, and key "5" (any letter
            // case) also fails when the comment is blank. In both cases the dialog stays open.
            if (key == null || key.equals("5", true) && comment.isBlank()) {
                showToastS(language("cancel_reason_error", "Select a reason to cancel the trip."))
                return@setOnClickListener
            }
            // The dialog closes only after the checks pass, so an invalid tap keeps the rider's
            // choice and text in place.
            dialog.dismiss()
            val mHelper = PrefsHelper(this)
            // The comment is sent only for key "5"; other reasons send "" even if text was typed.
            // The answer arrives on the cancel LiveData observed in onCreate.
            viewModel.cancelRide(TpcancelRequestQuery.builder()
                .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
                .device_id(getDeviceId(this))
                .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
                .device_type(TaxiConstant.DEVICE_TYPE)
                .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
                .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
                .booking_id(bookingId)
                .cancel_reason(key)
                .cancel_comment(if (key.equals("5", true)) comment else "")
                .build())
        }
    }
}
