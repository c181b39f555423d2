/*
 * Adapts a list of payment entries into a RecyclerView with two row kinds: entries whose key is
 * "header" become title rows, and every other entry becomes a tappable payment row. updateList
 * swaps the backing list and triggers a full rebind. getItemViewType picks the row kind for each
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the entry
 * to that holder's bindItem. Both holder kinds read fonts and icon colour from the shared
 * taxiPageResponse style, and payment rows report taps through the shared listener, which
 * setClickListener can replace later.
 */
package com.kotlin.mNative.taxi.home.activity.commonpayment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.CommonPaymentItem
import com.kotlin.mNative.taxi.databinding.CommonPaymentItemTtitleBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.model.TaxiIconStyle
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.inflateBinding

/**
 * Both constructor values are mutable properties that are read when rows are bound or tapped, so
 * replacing them affects only rows bound or tapped afterwards.
 */
class CommonPaymentListAdapter (var taxiPageResponse: TaxiPageResponse?, var listener: ItemClickListener?) :
    RecyclerView.Adapter<CommonPaymentListAdapter.CoreMatrixAdapterVH>() {

    var mDataset: List<ListData>? = null

    // View types
    private val PAYMENT_HEADER_VIEW = 1
    private val PAYMENT_ITEM_VIEW = 2

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound with
     * no diffing, even when only one entry changed.
     */
    fun updateList(myDataset: List<ListData>?) {
        mDataset = myDataset
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreMatrixAdapterVH {
        val vh: CoreMatrixAdapterVH
        // viewType is whatever getItemViewType returned; any value other than the header type gets
        // the payment row layout.
        if (viewType == PAYMENT_HEADER_VIEW) {
            val binding = parent.inflateBinding<CommonPaymentItemTtitleBinding>(R.layout.payment_method_title)
            vh = MyHeaderViewHolder(binding)
        } else {
            val item = parent.inflateBinding<CommonPaymentItem>(R.layout.taxi_common_payment_option_row)
            vh = MyViewHolder(item)
        }
        return vh
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so the position lookups below are not reached while
        // mDataset is null.
        return mDataset?.size ?: 0
    }

    /**
     * Returns the header view type for items keyed "header", the item view type otherwise
     */
    override fun getItemViewType(position: Int): Int {
        // Returns the item type when the list is null, the entry is null, or the key is anything
        // other than exactly "header" (case-sensitive).
        mDataset?.let {
            val data = it[position]
            data?.let {
                if (it.key?.equals("header") == true) {
                    return PAYMENT_HEADER_VIEW
                }
            }
        }
        return PAYMENT_ITEM_VIEW
    }

    fun getItem(id: Int): ListData? {
        // Has no bounds check of its own and relies on RecyclerView passing positions below
        // getItemCount.
        return mDataset?.get(id)
    }

    /**
     * Sets the item click listener
     * @param itemClickListener The item click listener
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        listener = itemClickListener
    }

    /**
     * Interface to handle the item clicks
     */
    interface ItemClickListener {
        fun onItemClicked(view: View, position: Int)
    }

    override fun onBindViewHolder(holder: CoreMatrixAdapterVH, position: Int) {
        holder.bindItem(getItem(position))
    }

    /**
     * A shared base lets the adapter hold both row kinds and bind them through the single bindItem
     * call.
     */
    abstract class CoreMatrixAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindItem(item: ListData?)
    }

    inner class MyHeaderViewHolder(val binding: CommonPaymentItemTtitleBinding) : CoreMatrixAdapterVH(binding.root) {

        /**
         * A null entry leaves the row's previously bound values in place. Text colour is fixed to
         * black, while icon colour, font and size come from provideStyle.
         */
        override fun bindItem(item: ListData?) {
            item?.let {
                binding.menuIconColor = taxiPageResponse?.provideStyle?.provideMenuIconColor.getColor()
                binding.menuItemFontName = taxiPageResponse?.provideStyle?.provideMenuFont
                binding.menuItemTextColor = Color.BLACK
                binding.menuItemFontSize = taxiPageResponse?.provideStyle?.provideMenuFontSize
                binding.paymentLabel.text = it.label
            }
        }
    }

    inner class MyViewHolder(val binding: CommonPaymentItem) : CoreMatrixAdapterVH(binding.root) {

        init {
            // The handler is attached once per holder rather than on each bind. It reads
            // adapterPosition and listener at tap time, so recycled holders report their current
            // position.
            binding.choosePaymentScreen.clickWithDebounce {
                listener?.onItemClicked(itemView, adapterPosition)
            }
        }

        override fun bindItem(items: ListData?) {
            items?.let {

                // The arrow shows only for key "stripe" when autoPaymentType contains
                // "stripeintent" or equals "stripeconnect". For example, "stripe" with
                // "stripeintent_x" shows it, while "card" or any other key hides it.
                if (items.key.equals("stripe")) {
                    if (items.autoPaymentType?.contains("stripeintent") == true
                        || items.autoPaymentType.equals("stripeconnect")) {
                        binding.imageArrow.visibility = View.VISIBLE
                    } else {
                        binding.imageArrow.visibility = View.INVISIBLE
                    }
                } else if (items.key.equals("card")) {
                    if (items.autoPaymentType?.contains("stripeintent") == true
                        || items.autoPaymentType.equals("stripeconnect")) {
                        binding.imageArrow.visibility = View.INVISIBLE
                    } else {
                        binding.imageArrow.visibility = View.INVISIBLE
                    }
                } else {
                    binding.imageArrow.visibility = View.INVISIBLE
                }
                binding.borderColor = Color.LTGRAY
                binding.menuIconColor = taxiPageResponse?.provideStyle?.provideMenuIconColor.getColor()
                binding.menuItemFontName = taxiPageResponse?.provideStyle?.provideMenuFont
                binding.menuItemTextColor = Color.BLACK
                binding.menuItemFontSize = taxiPageResponse?.provideStyle?.provideMenuFontSize
                binding.paymentLabel.text = items.label
                binding.arrowIcon = TaxiIconStyle.icon_right_arrow

                // The "card" key uses a bundled drawable. Every other key loads its icon_url into
                // the logo through Glide.
                if (items.key.equals("card")) {
                    binding.imageLogo.setImageResource(R.drawable.mastercard)
                } else {
                    Glide.with(binding.imageLogo.context)
                        .load(items.icon_url)
                        .into(binding.imageLogo)
                }

                // isDefault is a string, and only exactly "true" marks the row as default. A
                // default non-card entry whose autoPaymentType is "stripeintent" or
                // "stripeconnect", ignoring case, keeps the default mark INVISIBLE, so its space
                // is reserved. For example, key "stripe" with "StripeConnect" is invisible, while
                // key "card" with the same type is visible. Non-default rows use GONE, which
                // removes the space.
                if (items.isDefault?.equals("true") == true) {

                    if (!items.key.equals("card") && items.autoPaymentType.equals("stripeintent", ignoreCase = true)) {
                        binding.imageDefault.visibility = View.INVISIBLE

                    } else if (!items.key.equals("card") && items.autoPaymentType.equals("stripeconnect", ignoreCase = true)) {
                        binding.imageDefault.visibility = View.INVISIBLE

                    } else {
                        binding.imageDefault.visibility = View.VISIBLE
                    }
                } else {
                    binding.imageDefault.visibility = View.GONE
                }

            }
        }
    }

}
