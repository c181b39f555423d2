/*
 * Shows or hides the comment field of the ride-later cancel form whenever the picked cancel reason
 * changes. The option list and the binding are read through their holders on each call, so values
 * assigned after this listener is built are the ones used.
 */
package com.kotlin.mNative.taxi.home.activity.ridelaterdetails.view

import android.view.View

import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.taxi.databinding.CancelRideLaterBinding
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.OnCancelReasonChange

import kotlin.jvm.internal.Ref

internal class CancelReasonListener(
    private val cancelOption: Ref.ObjectRef<List<CancelationOption>>,
    private val cancelRideBinding: Ref.ObjectRef<CancelRideLaterBinding?>
) : OnCancelReasonChange {

    override fun onReasonChanged(pos: Int) {
        // Reason key "5" lets the user type a custom comment
        if (cancelOption.element[pos].key.equals("5", true))
            cancelRideBinding.element?.addComment?.visibility = View.VISIBLE
        else
            cancelRideBinding.element?.addComment?.visibility = View.GONE
    }
}
