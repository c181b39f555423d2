package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.gms.maps.OnMapReadyCallback
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.CarWithPriceBinding
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.Singleton
import com.snappy.core.extensions.getColor
import com.snappy.core.globalmodel.BaseData

class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick {

    var mHelper: PrefsHelper? = null

    var binding: TaxiLandingFragmentBinding? = null
    private var carWithPriceBinding: CarWithPriceBinding? = null
    private var baseData: BaseData? = null
    private var paymentType: String = ""
    private var autoPayment: String = ""
    private var baseFareType: String = ""
    private var typeID: String = ""
    private var driverDis:String?=null
    private var selectedCarPrice: String? = null




    private fun commonPaymentCall(listData: ListData?) {
        // The label is saved for display, while the key decides the payment type below.
        mHelper?.savePref(TaxiConstant.SELECTED_PAYMENT_METHOD, listData?.label)
        // update singleton class data
        Singleton.getInstance().payment_type = listData?.label

        // set payment type text  in landing page
        binding?.cardInfo?.text = listData?.label


        /* payment type : "stripe" for card, otherwise the selected key
         auto payment :1 ---> stripe intent
         auto payment :2 ---> stripe connect
         auto payment :0 ---> non-card payment
         */
        if (listData?.key == "card") {
            // Card payments are stored as "stripe" whatever the key says; this replaces the label
            // written to the singleton above.
            paymentType = "stripe"
            Singleton.getInstance().payment_type = "stripe"
            // Only the two known auto payment types set a value; any other or null type leaves
            // autoPayment as it was.
            if (listData?.autoPaymentType.equals("stripeintent")) {
                autoPayment = "1"
            }
            if (listData?.autoPaymentType.equals("stripeconnect")) {
                autoPayment = "2"
            }

        } else {
            // A null listData lands here: payment_type becomes null while paymentType becomes the
            // text "null" and autoPayment "0".
            Singleton.getInstance().payment_type = listData?.key
            paymentType = listData?.key.toString()
            autoPayment = "0"
        }
    }

    fun getSelectedCarPrice(price:String?){
        try{
            selectedCarPrice = price
            // Every "$" is removed, not just a leading one.
            val priceWithoutSign = selectedCarPrice?.replace("$","")
            println("==== selected car price : "+priceWithoutSign)
            // trim with it <= ' ' drops spaces and control characters at both ends, so " $ 12.50 "
            // ends up as "12.50".
            selectedCarPrice =  priceWithoutSign?.trim { it <= ' ' }
            println("==== selected car price 1: "+selectedCarPrice)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pickupAddressEnableAndDisable(position:Int) {
        try {
            // The pickup field is locked only at position 3 with type ID "21", compared ignoring
            // case.
            if (position == 3 && typeID.equals("21", true)) {
                binding?.showAddrTextView?.isEnabled = false
                binding?.showAddrTextView?.setBackgroundColor(
                    resources.getColor(
                        R.color.gray_holo_light
                    )
                )
                binding?.showAddress?.setBackgroundColor(
                    resources.getColor(
                        R.color.gray_holo_light
                    )
                )
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pickupAddressEnable() {
        try {
            // Re-enables the field but leaves the grey backgrounds from
            // pickupAddressEnableAndDisable in place.
            binding?.showAddrTextView?.isEnabled = true
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null carDetail passes null for every field but keeps the position.
     */
    override fun itemLongPressClick(carDetail: CarDetail?, selected_position: Int) {
        showCarDetails(
            carDetail?.type_name,
            carDetail?.type_desc,
            carDetail?.min_price_per_distance,
            carDetail?.max_price_per_distance,
            carDetail?.min_fare,
            carDetail?.max_size,
            carDetail?.base_fare,
            carDetail?.price_per_min,
            carDetail?.base_fare_type,
            carDetail?.hover_image,
            carDetail?.carPrice,
            selected_position,
            carDetail?.price_cancellation

        )
    }


    fun showCarDetails(
        type_name: String?,
        type_desc: String?,
        min_price_per_distance: String?,
        max_price_per_distance: String?,
        min_fare: String?,
        max_size: String?,
        base_fare: String?,
        price_per_min: String?,
        base_fare_type: String?,
        hover_image: String?,
        get_car_price: String?,
        selected_position: Int?,
        cancellationChrages: String?

    ) {
        val builder = AlertDialog.Builder(context)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.kotlin.mNative.taxi.R.layout.taxi_car_details)
        carWithPriceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(lifecycleActivity),
            R.layout.taxi_car_details,
            null,
            false
        )
        // The dialog shown is built from this binding's root, so every field set below appears in
        // it.
        builder.setView(carWithPriceBinding!!.root)
        builder.setCancelable(true)
        // Styling is bound before the texts are set.
        setCarDetailWithPrice(carWithPriceBinding)


        carWithPriceBinding?.distText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("dist","Distance")
            }
        )
        carWithPriceBinding?.rateText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("estimated_rate","Estimated Rate")
            }
        )
        carWithPriceBinding?.MinCapText?.setText(
            taxiSettingPageResponse()?.let {
                it.language("maximum_capacity","Maximum capacity")
            }
        )



        // A null base_fare_type keeps the previous baseFareType.
        base_fare_type?.let { bft -> baseFareType = bft }

        // Only an empty string means no distance; a null driverDis takes the else branch.
        if(driverDis == ""){
            carWithPriceBinding?.distance?.text = "--"
            // Without a distance, the minimum fare is shown with the currency sign, e.g. "$" and
            // "5" give "$5".
            carWithPriceBinding?.minFare?.text = String.format("%s%s", TaxiConstant.CURRENCY_SIGN, min_fare)
        }else {
            carWithPriceBinding?.distance?.text = driverDis
            // With a distance, the precomputed car price is shown as given, with no sign added.
            carWithPriceBinding?.minFare?.text = get_car_price
        }

        carWithPriceBinding?.cancelText?.setText(taxiSettingPageResponse()?.let { it.language("cancelCharges","Cancellation Charges") }.toString()+ ": " +
                "${TaxiConstant.CURRENCY_SIGN}${cancellationChrages}")

        carWithPriceBinding?.maxSize?.text =
            max_size + taxiSettingPageResponse()?.let { it.language("people","ppl") }.toString()

        val basefare= taxiSettingPageResponse()?.let { it.language("base_fare"," Base Rate") }
        carWithPriceBinding?.baseFare?.text = "${basefare}: ${TaxiConstant.CURRENCY_SIGN}${base_fare}"
        carWithPriceBinding?.minutesAndMiles?.text = taxiSettingPageResponse()?.let { it.language("price_per_minute","Price Per Minute") }.toString()+": "+ "${TaxiConstant.CURRENCY_SIGN}${price_per_min}"

        // The dialog is shown before the image request starts; Glide fills carImage once the load
        // finishes and uses the placeholder until then.
        builder.create().show()

        // Glide.with(requireActivity()) ties the load to the activity lifecycle.
        Glide.with(requireActivity()).load(hover_image)
            .placeholder(R.drawable.taxi_ic_masarcar_grey)
            .circleCrop()
            .into(carWithPriceBinding!!.carImage)


    }


    /**
     * Sets the car detail with price.
     *
     * @param binding the binding
     */
    private fun setCarDetailWithPrice(binding: CarWithPriceBinding?) {
        providePageResponse()?.provideStyle?.let {
            binding?.menuBgColor = getColor(it.provideMenuBgColor)
            binding?.menuIconColor = getColor(it.provideMenuIconColor)
            binding?.menuItemFontName = it.provideMenuFont
            binding?.menuItemTextColor = getColor(it.provideMenuTextColor)
            binding?.menuItemFontSize = it.provideMenuFontSize
            binding?.activeColor = getColor(it.activeColor)
            binding?.fieldBgColor = getColor(it.provideFiledBgColor)
            binding?.fieldTextColor = getColor(it.provideFieldTextColor)
            binding?.pButtonBGColor = getColor(it.provideButtonBgColor)
            binding?.pButtonTextColor = getColor(it.provideButtonTextColor)
            binding?.pButtonTextSize = it.provideButtonTextSize
            binding?.pButtonFontName = it.provideButtonFont

            // If one header bar value throws, the rest of this block is skipped, but the content
            // styling below still runs.
            try {
                binding?.headerBarBackgroundColor = baseData?.appData?.headerBarBackgroundColor?.let {
                    getColor(it)
                }
                binding?.headerBarTextColor = baseData?.appData?.headerBarTextColor?.let {
                    getColor(it)
                }
                binding?.headerBarFont = baseData?.appData?.headerBarFont
                binding?.headerBarTextSize = baseData?.appData?.headerBarSize
                binding?.headerBarIconColor = baseData?.appData?.headerBarIconColor?.let {
                    getColor(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding?.contentTextColor = getColor(it.provideContentTextColor)
            binding?.contentTextSize = it.provideContentFont
            binding?.contentTextSize = it.provideContentTextSize
            binding?.borderColor = getColor(it.provideBorderColor)
            binding?.transparentColor = Color.TRANSPARENT
            binding?.width = 2
        }
    }




    override fun itemClick(position: Int) {

        val address=binding?.dropOffAddress?.text.toString()

        // A drop-off address of only whitespace counts as empty, so the car is not acted on.
        if (!TextUtils.isEmpty(address.trim { it <= ' ' })){
           actionOnCarItemClick(position)
        }else{
            Toast.makeText(context,"please select dropoff location",Toast.LENGTH_SHORT).show()
        }
    }

}
