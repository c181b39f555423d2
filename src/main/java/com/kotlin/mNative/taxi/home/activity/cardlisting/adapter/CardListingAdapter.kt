/*
 * Shows a list of payment options in a RecyclerView. An entry whose key is "add_view" becomes an
 * add-card row, and every other entry becomes a payment row styled from the page response. Callers
 * push data through updateList, which swaps the list and the default card id and then redraws
 * every row. getItemViewType picks the row layout for each position, and onBindViewHolder hands
 * that position's entry to the holder's bindItem. Clicks go out through ItemClickListener: the add
 * row calls addCard, and a payment row calls onItemClicked with its adapter position.
 */
package com.kotlin.mNative.taxi.home.activity.cardlisting.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.AddCardBinding
import com.kotlin.mNative.taxi.databinding.CommonPaymentItem
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.model.TaxiIconStyle
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.inflateBinding

class CardListingAdapter(var taxiPageResponse: TaxiPageResponse?, var listener: ItemClickListener?
) : RecyclerView.Adapter<CardListingAdapter.CoreMatrixAdapterVH>() {

    /**
     * Stays null until updateList is called, and getItemCount reports zero rows in the meantime.
     */
    var mDataset: List<ListData>? = null

    private val _ADD_VIEW = 1
    private val _ITEM_VIEW = 2

    /**
     * Compared with each entry's cardID to decide which row shows the default-card marker.
     */
    var defaultCardId: String? = ""

    /**
     * Replaces the list reference without diffing, so notifyDataSetChanged rebinds every visible
     * row.
     */
    fun updateList(myDataset: List<ListData>?, defaultCardId: String?) {
        mDataset = myDataset
        this.defaultCardId = defaultCardId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreMatrixAdapterVH {
        return if (viewType == _ADD_VIEW) {
            val headerView = parent.inflateBinding<AddCardBinding>(R.layout.add_card)
            MyHeaderViewHolder(headerView)
        } else {
            val itemView = parent.inflateBinding<CommonPaymentItem>(R.layout.taxi_common_payment_option_row)
            MyViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        return mDataset?.size ?: 0
    }


    /**
     * Provide the current list position type.
     * @param position
     */
    override fun getItemViewType(position: Int): Int {
        // Only an exact "add_view" key selects the header layout. A null entry or a null key falls
        // through to the item layout.
        return if (mDataset?.get(position)?.key == "add_view") _ADD_VIEW else _ITEM_VIEW
    }

    /**
     * Provide the current data object based on the list position.
     * @param id
     */
    fun getItem(id: Int): ListData? {
        // Returns null when no list is set. An index past the end of a non-null list throws
        // IndexOutOfBoundsException instead of returning null.
        return mDataset?.get(id);
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.listener = itemClickListener
    }

    override fun onBindViewHolder(holder: CoreMatrixAdapterVH, position: Int) {
        holder.bindItem(getItem(position))
    }

    /**
     * Header view holder to add a new card.
     */
    inner class MyHeaderViewHolder(val binding: AddCardBinding) :
        CoreMatrixAdapterVH(binding.root) {
        override fun bindItem(item: ListData?) {
            item?.let {
                // The text colour is fixed to black, while the icon colour, fonts and button
                // styling come from the page response's provideStyle, and any of these may be
                // null.
                binding.menuIconColor = taxiPageResponse?.provideStyle?.provideMenuIconColor.getColor()
                binding.menuItemFontName=taxiPageResponse?.provideStyle?.provideMenuFont
                binding.menuItemTextColor = Color.BLACK
                binding.menuItemFontSize=taxiPageResponse?.provideStyle?.provideMenuFontSize
                binding.paymentLabel.text = item.label
                binding.pButtonBGColor = taxiPageResponse?.provideStyle?.provideButtonBgColor.getColor()
                binding.pButtonTextColor = taxiPageResponse?.provideStyle?.provideButtonTextColor.getColor()
                binding.pButtonTextSize = taxiPageResponse?.provideStyle?.provideButtonTextSize
                binding.pButtonFontName = taxiPageResponse?.provideStyle?.provideButtonFont
            }
        }

        init {
            // The click handler is attached once per holder in init, so recycled holders keep it.
            // The listener is read at click time, so a later setClickListener still takes effect.
            binding.paymentLabel.clickWithDebounce { listener?.addCard() }
        }
    }

    /**
     * View holder for card list item .
     */
    inner class MyViewHolder(val binding: CommonPaymentItem) :
        CoreMatrixAdapterVH(binding.root) {
        override fun bindItem(item: ListData?) {
            item?.let {
                binding.borderColor = Color.LTGRAY
                binding.menuIconColor = taxiPageResponse?.provideStyle?.provideMenuIconColor.getColor()
                binding.menuItemFontName=taxiPageResponse?.provideStyle?.provideMenuFont
                binding.menuItemTextColor = Color.BLACK
                binding.menuItemFontSize=taxiPageResponse?.provideStyle?.provideMenuFontSize
                binding.paymentLabel.text = item.label
                binding.arrowIcon = TaxiIconStyle.icon_right_arrow

                //Displays an image view for default card.
                if (!TextUtils.isEmpty(defaultCardId) && !TextUtils.isEmpty(item.cardID)
                    && item.cardID == defaultCardId)
                    // The marker shows only when both ids are non-empty and equal. Otherwise it is
                    // hidden explicitly, because a recycled row may still be showing it from an
                    // earlier bind.
                    binding.imageDefault.visibility = View.VISIBLE
                else
                    binding.imageDefault.visibility = View.GONE

                // Entries keyed "card" use the bundled drawable, and every other entry loads its
                // icon_url into the same ImageView through Glide.
                if (item.key.equals("card"))
                    binding.imageLogo.setImageResource(R.drawable.mastercard)
                else
                    Glide.with(binding.imageLogo.context).load(item.icon_url).into(binding.imageLogo)
            }

        }

        init {
            binding.choosePaymentScreen.clickWithDebounce {
                // adapterPosition can be NO_POSITION (-1) while a row is being removed or rebound.
                // getOrNull returns null in that case, so no click is reported for a row that no
                // longer matches an entry.
                if (mDataset?.getOrNull(adapterPosition) != null) listener?.onItemClicked(
                    itemView,
                    adapterPosition
                )
            }
        }

    }

    /**
     *  Base view holder for the card list rows
     */
    abstract class CoreMatrixAdapterVH(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Each implementation skips binding when the item is null and leaves its views as they
         * were.
         */
        abstract fun bindItem(item: ListData?)
    }

    /**
     *  Click listener for the list items
     */
    interface ItemClickListener {
        /**
         * Creates a call to action for the card list item.
         * @param view
         * @param position
         */
        fun onItemClicked(view: View, position: Int)

        /**
         * Creates a call to action when the header view is clicked for adding the new card.
         */
        fun addCard()
    }
}
