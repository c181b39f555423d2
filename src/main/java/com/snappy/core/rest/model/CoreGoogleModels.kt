package com.snappy.core.rest.model

import com.google.gson.annotations.SerializedName

/** Geocoding answer; [coreAddressFromResult] is the first result's address. */
class CoreAddressResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("results") val results: List<CoreAddressResult>? = null
) {
    val coreAddressFromResult: String? get() = results?.firstOrNull()?.formattedAddress
}

class CoreAddressResult(@SerializedName("formatted_address") val formattedAddress: String? = null)

/** Directions answer: the routes' overview polylines. */
class CoreDirectionResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("routes") val routes: List<CoreRoute>? = null
)

class CoreRoute(@SerializedName("overview_polyline") val overviewPolyLine: CorePolyline? = null)

class CorePolyline(@SerializedName("points") val point: String? = null)

/** Distance matrix answer: one row per origin, one element per destination. */
class CoreDistanceResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("rows") val rows: List<CoreDistanceRow>? = null
)

class CoreDistanceRow(@SerializedName("elements") val elements: List<CoreDistanceElement>? = null)

class CoreDistanceElement(
    @SerializedName("status") val status: String? = null,
    @SerializedName("distance") val distance: CoreTextValue? = null,
    @SerializedName("duration") val duration: CoreTextValue? = null
)

/** A Google measure: text such as "2.5 km" and its value (metres or seconds). */
class CoreTextValue(@SerializedName("text") val text: String? = null, @SerializedName("value") val value: Double? = null)

/** Place autocomplete answer. */
class CorePlaceAutocompleteResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("predictions") val predictions: List<CorePrediction>? = null
)

class CorePrediction(@SerializedName("description") val description: String? = null, @SerializedName("place_id") val placeId: String? = null)
