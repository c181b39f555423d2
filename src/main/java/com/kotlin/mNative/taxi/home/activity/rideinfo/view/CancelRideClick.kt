/*
 * Opens the cancel-ride dialog. It takes the cancel options from the activity's settings, shows
 * them through `CancelReasionAdapter`, and shows the comment box only while the option with key
 * "5" is picked. The options and the binding are held in `Ref` boxes shared with
 * `ConfirmCancelClick`, which reads the adapter's selection to validate and submit. The dialog is
 * stored on the activity so that `dismissCancelDialog` can close it.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.view

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.taxi.databinding.CancelRideBinding
import com.kotlin.mNative.taxi.home.activity.rideinfo.adapter.CancelReasionAdapter
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.OnCancelReasonChange
import kotlin.jvm.internal.Ref

/** Cancel button: the dialog of the settings' cancel reasons, a comment box for reason "5" and a confirm button. */
internal class CancelRideClick(val activity: RideInfoActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val cancelOption = Ref.ObjectRef<List<CancelationOption>?>()
        // Null when the settings or their options are missing; the adapter then gets an empty list
        // and shows no rows.
        cancelOption.element = activity.taxiSettingPageResponse?.cancelationOptions
        val cancelRideBinding = Ref.ObjectRef<CancelRideBinding>()
        cancelRideBinding.element = CancelRideBinding.inflate(LayoutInflater.from(activity))
        val mAdapter = CancelReasionAdapter(cancelOption.element.orEmpty(), object : OnCancelReasonChange {
            override fun onReasonChanged(pos: Int) {
                // Indexes the same list the adapter shows, so `pos` always fits. A null list gives
                // a null key, `equals` is false, and the box stays hidden.
                cancelRideBinding.element.addComment.visibility =
                    if (cancelOption.element?.get(pos)?.key.equals("5", true)) View.VISIBLE else View.GONE
            }
        })
        with(cancelRideBinding.element) {
            reasonList.layoutManager = LinearLayoutManager(activity)
            reasonList.adapter = mAdapter
            // These texts come from the settings' translations, falling back to the English given.
            addComment.hint = activity.lang("comment", "Comment")
            confirmCancel.text = activity.lang("submit", "Submit")
            // Handed the adapter and the shared boxes, so it sees the current selection and the
            // typed comment when tapped.
            confirmCancel.setOnClickListener(ConfirmCancelClick(this@CancelRideClick, mAdapter, cancelOption, cancelRideBinding))
        }
        // Stored so that `dismissCancelDialog` can close it after a valid confirm; each click
        // builds and shows a new dialog.
        activity.cancelDialog = AlertDialog.Builder(activity)
            .setTitle(activity.lang("cancel_reason", "Why do you want to cancel?"))
            .setView(cancelRideBinding.element.root)
            .show()
    }
}
