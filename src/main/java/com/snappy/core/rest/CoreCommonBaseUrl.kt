package com.snappy.core.rest

/**
 * Google web-service URLs, called through [CoreCommonService]. Their root is the system property
 * `core.google.api` (default Google's), read on each use so runs and tests can point it elsewhere.
 */
object CoreCommonBaseUrl {
    private val root: String
        get() = System.getProperty("core.google.api", "https://maps.googleapis.com/").trimEnd('/')

    /** Retrofit's base; every call names its full URL. */
    val BASE_URL get() = "$root/"
    val GEO_CODER_BASE_URL get() = "$root/maps/api/geocode/json"
    val DIRECTION_BASE_URL get() = "$root/maps/api/directions/json"
    val DISTANCE_BASE_URL get() = "$root/maps/api/distancematrix/json"
    val PLACE_AUTOCOMPLETE_BASE_URL get() = "$root/maps/api/place/autocomplete/json"
    val PLACE_DETAILS_BASE_URL get() = "$root/maps/api/place/details/json"
}
