/*
 * Screen where a user schedules a taxi ride for later. onCreate injects the view model, fills
 * labels, addresses and the car image from the intent, and observes booking answers. The date
 * field opens a date picker and then a time picker, which together set appointmentDate. Confirm
 * sends one TpSendRequestQuery built from saved preferences, the intent extras and that date. The
 * answer's status decides whether the screen closes, logs the user out or stays open.
 */
package com.kotlin.mNative.taxi.home.activity.ridelater.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amazonaws.amplify.generated.graphql.TpSendRequestQuery
import com.bumptech.glide.Glide
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.RideLatterActivityBinding
import com.kotlin.mNative.taxi.home.activity.ridelater.di.DaggerRideLaterActivityComponent
import com.kotlin.mNative.taxi.home.activity.ridelater.di.RideLaterActivityModule
import com.kotlin.mNative.taxi.home.activity.ridelater.viewmodel.RideLaterViewModel
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getDeviceId
import com.snappy.core.extensions.getDoubleValue
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.forceLoggedOut
import com.snappy.core.ui.extensions.showToastL
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Books the trip the landing chose (its extras) for a date and time the user picks; a booked ride
 * returns RESULT_OK.
 */
class RideLaterActivity : CoreBlankScreenDestroyerActivity() {

    @Inject
    lateinit var viewModel: RideLaterViewModel
    private lateinit var binding: RideLatterActivityBinding
    private var taxiSettingPageResponse: TaxiSettingPageResponse? = null
    /** The chosen date and time, "yyyy-MM-dd HH:mm:ss"; null until both are picked. */
    private var appointmentDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before any later step reads it;
        // the module holds this activity to reach its ViewModelStore and application.
        DaggerRideLaterActivityComponent.builder().coreComponent(coreComponent())
            .rideLaterActivityModule(RideLaterActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_activity_ride_later)
        val extraData = intent.getBundleExtra("extra_data")
        // Parsed from a JSON string in the bundle; when it is absent the field stays null and each
        // label set through language uses its given default.
        taxiSettingPageResponse = extraData?.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java)
        title = extraData?.getString("chooser")
        binding.pickAddress.text = "${language("pickup", "Pickup")}: ${intent.getStringExtra("PICKUP_ADDRESS")}"
        binding.dropAddress.text = "${language("drop_off", "Drop-off")}: ${intent.getStringExtra("DROPOFF_ADDRESS")}"
        Glide.with(this).load(intent.getStringExtra("car_image")).placeholder(R.drawable.taxi_ic_masarcar_grey).into(binding.carImage)
        binding.rideDate.text = language("select_date_time", "Select date and time")
        binding.rideDate.setOnClickListener { pickDate() }
        binding.confirmBooking.text = language("confirm", "Confirm")
        binding.confirmBooking.setOnClickListener { book() }
        // Status "1" sets RESULT_OK and closes; "8" clears the stored user, forces a logout and
        // closes; any other status, such as the view model's "0" or "-1", only shows the toast so
        // the user can retry.
        viewModel.bookingLiveData.observe(this, Observer { answer ->
            val json = JSONObject(answer)
            val status = json.optString(TaxiConstant.RESPONSE_STATUS)
            // The view model turns a null message into an empty string, so ifEmpty also covers
            // answers that carried no message.
            showToastL(json.optString(TaxiConstant.RESPONSE_MSG).ifEmpty { language("something_wrong", "There is a problem in our server. Please try again later.") })
            if (status == "1") setResult(RESULT_OK)
            if (status == "8") {
                viewModel.logOutUser(this)
                forceLoggedOut()
            }
            if (status == "1" || status == "8") finish()
        })
    }

    /**
     * Gives the default when no page settings were parsed.
     */
    private fun language(key: String, default: String) = taxiSettingPageResponse?.language(key, default) ?: default

    private fun pickDate() {
        val now = Calendar.getInstance()
        // The time dialog opens only after a date is chosen, in 24-hour mode. The DatePicker month
        // is 0-based like Calendar's, so it is set unchanged and seconds are zeroed. Locale.US
        // keeps the digits ASCII.
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                now.set(year, month, day, hour, minute, 0)
                appointmentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now.time)
                binding.rideDate.text = appointmentDate
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before today cannot be chosen; the bound is read before the time callback
            // changes now.
            datePicker.minDate = now.timeInMillis
        }.show()
    }

    private fun book() {
        // Without a picked date nothing is sent and the date prompt is shown again.
        val date = appointmentDate ?: return showToastL(language("select_date_time", "Select date and time"))
        val mHelper = PrefsHelper(this)
        // Missing preferences go out as empty strings (language "en"), and missing addresses and
        // vehicle ids as empty strings. Booking type defaults to 2 and payment type to "1".
        // isAutoPayment is null when absent or not an integer. The device time zone id travels
        // with the local date string.
        viewModel.requestLaterRide(TpSendRequestQuery.builder()
            .appId(mHelper.getPref(TaxiConstant.TAXI_APPID, ""))
            .device_id(getDeviceId(this))
            .device_token(mHelper.getPref(TaxiConstant.DEVICE_TOKEN, ""))
            .device_type(TaxiConstant.DEVICE_TYPE)
            .session_token(mHelper.getPref(TaxiConstant.SESSION_TOKEN, ""))
            .language(mHelper.getPref(TaxiConstant.APP_LANGUAGE, "en"))
            .pick_latitude(intent.getStringExtra("FromLatitude").getDoubleValue())
            .pick_longitude(intent.getStringExtra("FromLongitude").getDoubleValue())
            .pick_address(intent.getStringExtra("PICKUP_ADDRESS") ?: "")
            .drop_latitude(intent.getStringExtra("ToLatitude").getDoubleValue())
            .drop_longitude(intent.getStringExtra("ToLongitude").getDoubleValue())
            .drop_address(intent.getStringExtra("DROPOFF_ADDRESS") ?: "")
            .vehicle_type_city_id(intent.getStringExtra("TypeCityId") ?: "")
            .vehicle_type_id(intent.getStringExtra("TypeId") ?: "")
            .extra_notes(intent.getStringExtra("notes"))
            .booking_type(intent.getIntExtra("bookingType", 2))
            .appointment_date(date)
            .appointment_timezone(TimeZone.getDefault().id)
            .payment_type(intent.getStringExtra("paymentType") ?: "1")
            .isAutoPayment(intent.getStringExtra("autoPayment")?.toIntOrNull())
            .build())
    }
}
