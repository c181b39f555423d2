/*
 * Shows taxi car types as RecyclerView rows styled from the page response, with selection kept in
 * selected_position and the border highlight kept in vehicleType. Binding loads hover_image for
 * the selected row and normal_image for the others. It shows each row's price and reports the
 * selected price to the fragment. The first bind while selection is 0 starts the fragment's timed
 * publishing once, guarded by isInitVehicleDone. A click moves the selection, notifies the old and
 * new rows, restarts publishing for the clicked type and updates vehicleType. A long press hands
 * the item to onCarItemClick.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.CarList
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.fragments.landing.view.TaxiLandingFragment
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.CarDetailPrice
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.snappy.core.extensions.getColor
import com.snappy.core.ui.circularimageview.CoreCircleImageView

/**
 * selected_position is the row drawn with hover_image and reported to the fragment, and it is
 * public so callers can set it before binding.
 */
class CarsDetailAdapter(
        var mContext: Context,
        var mItems: MutableList<CarDetail?>?,
        var fragment: TaxiLandingFragment?,
        var selected_position: Int,
        var onCarItemClick: OnCarItemClick,
        var pageResponse: TaxiPageResponse) :
        RecyclerView.Adapter<CarsDetailAdapter.ViewHolder>() {


    /**
     * Holds only the most recently inflated row binding, and it is read only while creating that
     * row.
     */
    private var binding: CarList? = null
    private var mItemsPrice: MutableList<CarDetailPrice>? = null

    /**
     * Holds the vehicle_type_id whose rows get the border colour; while it is empty, row 0 gets
     * the border instead.
     */
    private var vehicleType: String = ""
    init {
        // guards against an empty list
        if (vehicleType.isEmpty()) {
            try {
                // On an empty list get(0) throws, the exception is caught and vehicleType stays
                // empty, so binding falls back to highlighting row 0.
                vehicleType = mItems?.get(0)?.vehicle_type_id.toString()
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the list reference changes; selected_position and vehicleType carry over, so the
     * highlight follows the type id into the new list.
     */
    fun updateList(list: MutableList<CarDetail?>?) {
        this.mItems = list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Style values are applied once per created holder, and recycled holders keep them across
        // rebinds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.taxi_cars_list, viewGroup, false)
        val view = binding!!.root
        binding?.borderCorlor = pageResponse.provideStyle.borderColor.getColor()
        binding?.menuIconColor = pageResponse.provideStyle.provideMenuIconColor.getColor()
        binding?.menuItemFontName = pageResponse.provideStyle.provideMenuFont
        binding?.menuItemTextColor = pageResponse.provideStyle.provideMenuTextColor.getColor()
        binding?.menuItemFontSize = pageResponse.provideStyle.provideMenuFontSize
        binding?.menuBgColor = pageResponse.provideStyle.provideMenuBgColor.getColor()
        return ViewHolder(view)
    }
    private var isInitVehicleDone = false
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.car_name.text    = if (mItems?.get(i)?.type_name.isNullOrEmpty()) "" else mItems?.get(i)?.type_name

            // A null or empty price hides the price view so the row collapses to the name.
            if (mItems?.get(i)?.carPrice != null && mItems?.get(i)?.carPrice != "") {
                viewHolder.mText.visibility = View.VISIBLE
                 viewHolder.mText.text = mItems?.get(i)?.carPrice
                println("=== car price in cardetails adapter : " + mItems?.get(i)?.carPrice)
            } else {
                viewHolder.mText.visibility = View.GONE
            }
            if (viewHolder.itemView.isActivated) {
                viewHolder.itemView.setBackgroundColor(mContext.resources.getColor(R.color.gray))
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            // Every rebind of the selected row, including one caused by scrolling, reports its
            // price to the fragment again.
            if (this.selected_position == i) {
                try {
                    viewHolder.mRadio.clearFocus()
                    Glide.with(mContext)
                            .load(mItems?.get(i)?.hover_image)
                            .placeholder(R.drawable.taxi_ic_masarcar_grey)
                            .into(viewHolder.mRadio)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (mItems?.get(i)?.carPrice != null)
                    fragment?.updateSelectedCarPrice(mItems?.get(i)?.carPrice)

            } else {
                try {
                    Glide.with(mContext)
                            .load(mItems?.get(i)?.normal_image)
                            .placeholder(R.drawable.taxi_ic_masarcar_grey)
                            .into(viewHolder.mRadio)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Unselected rows show the price view only when there is a price, as above.
                if (!mItems?.get(i)?.carPrice.isNullOrEmpty()) viewHolder.mText.visibility = View.VISIBLE
                viewHolder.mText.text = mItems?.get(i)?.carPrice
            }
            // For example, if vehicleType is "3", every row whose id equals "3" ignoring case gets
            // the border, even when it is not at selected_position.
            if (vehicleType.isNotEmpty()) {
                if (mItems?.get(i)?.vehicle_type_id.equals(vehicleType, true)) {
                    viewHolder.r1.setBackgroundColor(pageResponse.provideStyle.borderColor.getColor())
                } else {
                    viewHolder.r1.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                // Without a known type, only position 0 is highlighted.
                if (i == 0) {
                    viewHolder.r1.setBackgroundColor(pageResponse.provideStyle.borderColor.getColor())
                } else {
                    viewHolder.r1.setBackgroundColor(Color.TRANSPARENT)
                }
            }
                // This fires on the first bound row of any index while selection is 0. It always
                // publishes row 0's data, not row i's.
                if (selected_position == 0 && !isInitVehicleDone) {
                    fragment?.startPublishingWithTimer(mItems?.get(selected_position)?.vehicle_type_city_id,
                            mItems?.get(selected_position)?.vehicle_type_id,
                            mItems?.get(selected_position)?.base_fare_type,
                            mItems?.get(selected_position)?.normal_image,
                            mItems?.get(selected_position)?.carPrice)
                    isInitVehicleDone = true
                }
            // The old row is notified before selected_position moves, so it rebinds with its
            // normal image. The new row is notified afterwards and rebinds with hover_image. A
            // shorter list may no longer hold the old position.
            viewHolder.mCarLayout.setOnClickListener {
                notifyItemChanged(selected_position)
                mItems?.getOrNull(selected_position)?.selected = false
                fragment?.startPublishingWithTimer(mItems?.get(i)?.vehicle_type_city_id,
                        mItems?.get(i)?.vehicle_type_id,
                        mItems?.get(i)?.base_fare_type,
                        mItems?.get(i)?.normal_image,
                        mItems?.get(i)?.carPrice)
                fragment?.pickupAddressEnable()
                selected_position = i
                mItems?.get(i)?.selected = true
                notifyItemChanged(selected_position)
                // notifyItemChanged only schedules rebinds, so both rows rebind after this line
                // and see the new vehicleType.
                vehicleType = mItems?.get(i)?.vehicle_type_id.toString()

            }
            // The long press resets vehicleType to the selected row's type without notifying. It
            // passes the pressed item together with the current selection index, not i.
            viewHolder.mCarLayout!!.setOnLongClickListener {
                vehicleType = mItems?.getOrNull(selected_position)?.vehicle_type_id.toString()
                onCarItemClick.itemLongPressClick(mItems?.get(i), selected_position)
                true
            }
    }

    /**
     * A null list yields zero rows, so no binding code reads mItems.
     */
    override fun getItemCount(): Int = if (mItems != null) mItems?.size!! else  0


    /**
     * Each view is looked up once per holder and then reused on every rebind.
     */
    inner class ViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate){
        var mText : TextView = inflate.findViewById(R.id.car_name_price)
        var car_name : TextView = inflate.findViewById(R.id.car_name)
        var mRadio: CoreCircleImageView = inflate.findViewById(R.id.radio)
        var mCarLayout: CardView = inflate.findViewById(R.id.car_layout)
        var r1 : CardView = inflate.findViewById(R.id.r1)


    }
}
