/*
 * Builds its own Dagger component, then connects the search field, the suggestion list and the
 * place lookup through the view model. Each edit triggers a search, and each predictions update
 * rebuilds the row list. Tapping a row records its description and requests details for its place
 * id. The details observer either reports an error or reads coordinates from the first parsed
 * entry and finishes with the result.
 */
package com.kotlin.mNative.taxi.home.activity.locationsearch.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.kotlin.mNative.activity.dfmdeeplink.CoreBlankScreenDestroyerActivity
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.R
import com.kotlin.mNative.taxi.databinding.AddressSearchBinding
import com.kotlin.mNative.taxi.databinding.TaxiSearchItemBinding
import com.kotlin.mNative.taxi.home.activity.locationsearch.di.DaggerLocationSearchActivityComponent
import com.kotlin.mNative.taxi.home.activity.locationsearch.di.LocationSearchActivityModule
import com.kotlin.mNative.taxi.home.activity.locationsearch.viewmodel.LocationSearchViewModel
import com.kotlin.mNative.taxi.home.model.PlaceDetailsJSONParser
import com.snappy.core.extensions.convertIntoModel
import com.snappy.core.ui.extensions.coreComponent
import com.snappy.core.ui.extensions.showToastS
import javax.inject.Inject

/**
 * Finds a pickup or drop-off place: the typed text's suggestions are listed, and the picked one
 * returns RESULT_OK with `SearchAddress`, `LATITUDE_SEARCH` and `LONGITUDE_SEARCH`.
 */
class LocationSearchActivity : CoreBlankScreenDestroyerActivity() {

    @Inject
    lateinit var viewModel: LocationSearchViewModel
    private lateinit var binding: AddressSearchBinding
    /**
     * Set on row tap and read when details arrive, so the returned address is that of the most
     * recently tapped row.
     */
    private var pickedAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes everything else because the observers and the text watcher all use
        // the lateinit viewModel.
        DaggerLocationSearchActivityComponent.builder().coreComponent(coreComponent())
            .locationSearchActivityModule(LocationSearchActivityModule(this)).build().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.taxi_activity_main_search)
        val extra = intent.getBundleExtra("extra_data")
        // When the extra is absent or conversion yields null, a default settings object is used,
        // so the error-text lookup always has a receiver.
        val taxiSettingPageResponse = extra?.getString("taxiPageData").convertIntoModel(TaxiSettingPageResponse::class.java) ?: TaxiSettingPageResponse()
        binding.searchAddress.hint = extra?.getString("chooser")
        binding.searchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Fires after every change, including deletions and an emptied field, so the view
            // model receives each intermediate query.
            override fun afterTextChanged(s: Editable?) = viewModel.searchPlaces(s.toString())
        })
        viewModel.predictions.observe(this, Observer { predictions ->
            binding.addressList.removeAllViews()
            predictions.forEach { prediction ->
                val row = TaxiSearchItemBinding.inflate(layoutInflater, binding.addressList, true)
                row.addressText.text = prediction.description
                row.root.setOnClickListener {
                    pickedAddress = prediction.description
                    // A null place id is sent as an empty string.
                    viewModel.fetchPlaceDetails(prediction.placeId.orEmpty())
                }
            }
        })
        viewModel.placeDetails.observe(this, Observer { details ->
            if (details?.optString("status") != "OK") {
                showToastS(taxiSettingPageResponse.language("something_wrong", "There is a problem in our server. Please try again later."))
                return@Observer
            }
            // Only the first parsed entry is used; its lat and lng values are read from it by key.
            val place = PlaceDetailsJSONParser().parse(details)[0]
            setResult(RESULT_OK, Intent().putExtra("SearchAddress", pickedAddress)
                .putExtra("LATITUDE_SEARCH", place["lat"]).putExtra("LONGITUDE_SEARCH", place["lng"]))
            finish()
        })
    }
}
