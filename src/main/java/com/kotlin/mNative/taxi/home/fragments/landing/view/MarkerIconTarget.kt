/*
 * Receives the Glide bitmap requested by CreateMarkerTask and turns it into a marker at the task's
 * coordinates on the fragment's map. A loaded bitmap becomes the marker icon. A failed load falls
 * back to the car bitmap from MapUtils, so a marker is still placed either way while the map
 * exists. Markers that addMarker returns are appended to the fragment's markerList.
 */
package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.kotlin.mNative.taxi.util.MapUtils

/**
 * @see Target
 *
 * This is used to manage marker Icon loading state.
 */
internal class MarkerIconTarget(private val task: CreateMarkerTask)
    : SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        task.fragment.mGoogleMap?.let {
            // The fallback anchors at 0.509 vertically, not at the 0.5 used for loaded icons.
            val markerOption = MarkerOptions()
                    .position(LatLng(task.latitude, task.longitude))
                    .anchor(0.5f, 0.509f)

            val carBitmap = task.fragment.context?.let { MapUtils.getCarBitmap(it) }

            val marker = it.addMarker(markerOption.icon(BitmapDescriptorFactory.fromBitmap(carBitmap)))
            /*Add marker to the list if not null*/
            marker?.let { task.fragment.markerList?.add(it) }
        }
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Nothing is drawn if the map is null by the time the image arrives.
        task.fragment.mGoogleMap?.let {
            val marker = it.addMarker(MarkerOptions()
                    .position(LatLng(task.latitude, task.longitude))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(resource)))

            /*Add marker to the list if not null*/
            marker?.let { task.fragment.markerList?.add(it) }
        }
    }
}
