/*
 * Handles the confirm tap in the cancel-ride dialog by checking the chosen reason, then either
 * shows a localized error toast or stores a comment on RideInfoActivity and dismisses the dialog
 * with the reason's key. The option list and dialog binding come in Ref.ObjectRef wrappers, so
 * each tap reads whatever they hold at that moment.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import android.text.TextUtils
import android.view.View
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.databinding.CancelRideBinding
import com.kotlin.mNative.taxi.home.activity.rideinfo.adapter.CancelReasionAdapter
import com.snappy.core.ui.extensions.showToastS
import kotlin.jvm.internal.Ref

internal class ConfirmCancelClick(
    private val outer: CancelRideClick,
    private val mAdapter: CancelReasionAdapter,
    private val cancelOption: Ref.ObjectRef<List<CancelationOption>?>,
    private val cancelRideBinding: Ref.ObjectRef<CancelRideBinding>,
) : (View) -> Unit {

    private val activity: RideInfoActivity
        get() = outer.activity

    override fun invoke(view: View) {
        when {
            // A selectedPosition of -1 means no reason row is selected, so nothing is dismissed.
            mAdapter.selectedPosition == -1 -> {
                activity.showToastS(
                    activity.taxiSettingPageResponse?.language(
                        "cancel_reason_error",
                        "Select a reason to cancel the trip."
                    )
                )
            }
            // Only the reason whose key is "5", ignoring case, needs typed text; if the option
            // list is null, the key is null, equals returns false and the else branch runs.
            cancelOption.element?.get(mAdapter.selectedPosition)?.key.equals("5", true) -> {
                // An empty comment gets the same "cancel_reason_error" message as no selection.
                if(TextUtils.isEmpty(cancelRideBinding.element.addComment.text.toString()))
                    activity.showToastS(activity.taxiSettingPageResponse?.language(
                        "cancel_reason_error",
                        "Select a reason to cancel the trip."
                    ))
                else {
                    // The typed comment is stored before the dialog is dismissed with the reason's
                    // key.
                    activity.setOtherComment(cancelRideBinding.element.addComment.text.toString())
                    activity.dismissCancelDialog(
                        cancelOption.element?.get(mAdapter.selectedPosition)?.key
                    )
                }
            }
            else -> {
                // Clears any earlier comment so every other reason is sent with an empty one.
                activity.setOtherComment("")
                activity.dismissCancelDialog(
                    cancelOption.element?.get(mAdapter.selectedPosition)?.key
                )
            }
        }
    }
}
