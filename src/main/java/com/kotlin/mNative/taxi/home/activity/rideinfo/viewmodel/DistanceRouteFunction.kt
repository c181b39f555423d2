package com.kotlin.mNative.taxi.home.activity.rideinfo.viewmodel

import com.kotlin.mNative.taxi.home.activity.rideinfo.model.RoutInfo
import com.snappy.core.rest.model.CoreDistanceResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import retrofit2.Response

/** The first origin-destination pair of a distance-matrix answer; a failed answer keeps its status and no distance. */
object DistanceRouteFunction : Function<Response<CoreDistanceResponse>, ObservableSource<RoutInfo>> {
    override fun apply(response: Response<CoreDistanceResponse>): ObservableSource<RoutInfo> {
        val body = response.body()
        val element = body?.rows?.firstOrNull()?.elements?.firstOrNull()
        return Observable.just(element?.distance?.let { RoutInfo(element.status, it) }
            ?: RoutInfo(element?.status ?: body?.status ?: response.code().toString()))
    }
}
