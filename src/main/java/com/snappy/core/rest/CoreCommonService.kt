package com.snappy.core.rest

import com.snappy.core.rest.model.CoreAddressResponse
import com.snappy.core.rest.model.CoreDirectionResponse
import com.snappy.core.rest.model.CoreDistanceResponse
import com.snappy.core.rest.model.CorePlaceAutocompleteResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** Google web services; each call takes its full URL from [CoreCommonBaseUrl]. */
interface CoreCommonService {

    /** Reverse geocoding: [latLng] is "lat,lng". */
    @GET
    fun coreLocationFromAddress(@Url url: String, @Query("latlng") latLng: String, @Query("key") key: String): Observable<Response<CoreAddressResponse>>

    /** [origin] and [destination] are "lat,lng" or an address. */
    @GET
    fun coreDirection(@Url url: String, @Query("origin") origin: String, @Query("destination") destination: String,
                      @Query("key") key: String): Observable<Response<CoreDirectionResponse>>

    /** Distance matrix between [origins] and [destinations] ("lat,lng" or addresses, "|" between several). */
    @GET
    fun coreDistanceBetweenLocation(@Url url: String, @Query("origins") origins: String, @Query("destinations") destinations: String,
                                    @Query("key") key: String): Observable<Response<CoreDistanceResponse>>

    @GET
    fun corePlaceAutocomplete(@Url url: String, @Query("input") input: String, @Query("key") key: String): Observable<Response<CorePlaceAutocompleteResponse>>

    /** The raw details JSON, as PlaceDetailsJSONParser reads it. */
    @GET
    fun corePlaceDetails(@Url url: String, @Query("place_id") placeId: String, @Query("key") key: String): Observable<Response<ResponseBody>>
}
