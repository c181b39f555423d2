package com.kotlin.mNative.taxi.home.model

/**
 * One car type of the landing's car list, as the dispatcher and the fare answer give it; [carPrice]
 * is the shown price and [selected] marks the chosen type.
 */
class CarDetail {
    var vehicle_type_city_id: String? = null
    var vehicle_type_id: String? = null
    var type_name: String? = null
    var type_desc: String? = null
    var min_size: String? = null
    var max_size: String? = null
    var base_fare: String? = null
    var base_fare_type: String? = null
    var basefare_minute: String? = null
    var min_fare: String? = null
    var price_per_min: String? = null
    var min_price_per_distance: String? = null
    var max_price_per_distance: String? = null
    var price_cancellation: String? = null
    var city_id: String? = null
    var city_name: String? = null
    var normal_image: String? = null
    var hover_image: String? = null
    var carPrice: String? = null
    var selected: Boolean = false
}

/** A car type's price for a trip (the landing keeps a list of them). */
class CarDetailPrice
