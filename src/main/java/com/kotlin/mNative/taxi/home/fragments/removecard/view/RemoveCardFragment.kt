/*
 * Bottom sheet that shows one saved payment card, styled and labelled from the taxi page data, and
 * asks the host to remove it. newInstance stores the page data, card and listener in fields and
 * the page data and card in arguments as well. onCreate restores any that are missing from the
 * arguments and the host activity. onAttach injects the view model, onCreateView inflates the
 * binding, and onViewCreated fills it through updatePageData, mirrors the view model's loading
 * state and wires the close and remove buttons. Removing only reports the card to the listener and
 * dismisses; this fragment does not delete it itself.
 */
package com.kotlin.mNative.taxi.home.fragments.removecard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.RemoveCardBinding
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.fragments.removecard.di.DaggerRemoveCardFragmentComponent
import com.kotlin.mNative.taxi.home.fragments.removecard.di.RemoveCardFragmentModule
import com.kotlin.mNative.taxi.home.fragments.removecard.viewmodel.RemoveFragmentViewModel
import com.kotlin.mNative.taxi.home.model.TaxiIconStyle
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.home.model.language
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.extensions.getColor
import com.snappy.core.extensions.toGson
import com.snappy.core.extensions.clickWithDebounce
import com.snappy.core.ui.extensions.coreComponent
import javax.inject.Inject

class RemoveCardFragment : BottomSheetDialogFragment() {

    /**
     * Card shown and handed back on remove; may be null, and the texts then contain the word null.
     */
    private var item: ListData? = null
    /**
     * Set in onCreateView and never cleared; every use is null-safe, so calls made before
     * inflation change nothing.
     */
    private var binding: RemoveCardBinding? = null
    private var taxiPageResponse: TaxiPageResponse? = null
    @Inject
    lateinit var viewModel: RemoveFragmentViewModel
    /**
     * Receives the remove request; stays null when neither newInstance nor a host activity
     * implementing the interface supplied it.
     */
    private var listener: OnOptionSelected? = null

    /**
     * Only stores the item, in the arguments too. The card texts change only when updatePageData
     * runs again.
     */
    fun updateItem(item: ListData?) {
        this.item = item
        arguments?.putSerializable("item", item)
    }

    /**
     * Implemented by the host; onRemoveCard gets the card this sheet shows, possibly null.
     */
    interface OnOptionSelected {
        fun onRemoveCard(item: ListData?)
        fun onCardDeletedSuccessFully();
    }


    /**
     * The page data and item also go into the arguments, and the listener is the host activity,
     * so a fragment the system recreates with its no-argument constructor gets them back in
     * onCreate.
     */
    companion object {
        fun newInstance(
            taxiPageResponse: TaxiPageResponse,
            listener: OnOptionSelected,
            item: ListData?
        ): RemoveCardFragment {
            val fragment = RemoveCardFragment()
            fragment.arguments = Bundle().apply {
                putString("pageData", taxiPageResponse.toGson().toString())
                putSerializable("item", item)
            }
            fragment.taxiPageResponse = taxiPageResponse
            fragment.listener = listener
            fragment.item = item
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields set by newInstance win; the arguments are read only when the fields are empty, as
        // after the system recreates the fragment.
        taxiPageResponse = taxiPageResponse ?: arguments?.getString("pageData").convertIntoModel(TaxiPageResponse::class.java)
        item = item ?: arguments?.getSerializable("item") as ListData?
        listener = listener ?: activity as? OnOptionSelected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RemoveCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here rather than in onCreate, so viewModel is set before onViewCreated
        // observes it.
        DaggerRemoveCardFragmentComponent.builder()
            .coreComponent(coreComponent())
            .removeCardFragmentModule(RemoveCardFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updatePageData(taxiPageResponse)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. On every
        // emission the loading view is also brought to the front, whether shown or hidden.
        viewModel.provideLoadingData().observe(viewLifecycleOwner, Observer {
            binding?.loadingView?.root?.visibility =
                if (it) View.VISIBLE else View.GONE; binding?.loadingView?.root?.bringToFront()
        })

        binding?.iconCloseView?.clickWithDebounce {
            dismiss()
        }
        // The listener is called before dismiss so it gets the item while the sheet still exists;
        // with no listener the button just closes the sheet.
        binding?.removeCardBtn?.clickWithDebounce {
            listener?.onRemoveCard(item)
            dismiss()
        }
    }


    /**
     * Reads this.item, not an argument, so it should run after updateItem for a new card to show.
     * With cardLast4 4242 the number reads "**** **** **** 4242"; the expiry joins month and year
     * with a slash, with no padding.
     */
    fun updatePageData(taxiPageResponse: TaxiPageResponse?) {
        binding?.apply {
            binding?.menuIconColor =
                getColor(taxiPageResponse?.provideStyle?.provideMenuIconColor)
            binding?.menuItemFontName = taxiPageResponse?.provideStyle?.provideMenuFont
            binding?.menuItemTextColor =
                getColor(taxiPageResponse?.provideStyle?.provideMenuTextColor)
            binding?.menuItemFontSize = taxiPageResponse?.provideStyle?.provideMenuFontSize
            binding?.iconColor = getColor(taxiPageResponse?.provideStyle?.provideIconColor)
            binding?.activeMenuColor =
                getColor(taxiPageResponse?.provideStyle?.provideMenuActiveBgColor)
            binding?.closeIcon = TaxiIconStyle.closeIcon
            binding?.buttonBgColor =
                getColor(taxiPageResponse?.provideStyle?.provideButtonBgColor)
            binding?.menuBgColor = getColor(taxiPageResponse?.provideStyle?.provideMenuBgColor)
            binding?.pButtonBGColor =
                getColor(taxiPageResponse?.provideStyle?.provideButtonBgColor)
            binding?.pButtonTextColor =
                getColor(taxiPageResponse?.provideStyle?.provideButtonTextColor)
            binding?.pButtonTextSize =
                taxiPageResponse?.provideStyle?.provideButtonTextSize
            binding?.pButtonFontName =
                taxiPageResponse?.provideStyle?.provideButtonFont
            binding?.remove =
                taxiPageResponse?.language("remove_card", "Remove card")
            binding?.cardTypeText = item?.cardType
            binding?.cardNumberText = taxiPageResponse?.language("cardNumber", "Card Number")
            binding?.cardNumberValue = "**** **** **** ${item?.cardLast4}"
            binding?.cardExpiryDateText =  taxiPageResponse?.language("cardExpiryText", "Expiry Date")
            binding?.cardExpiryDate = "${item?.cardExpMonth}/${item?.cardExpYear}"
        }
    }

    /**
     * Applies the bottom sheet dialog style to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }
}
