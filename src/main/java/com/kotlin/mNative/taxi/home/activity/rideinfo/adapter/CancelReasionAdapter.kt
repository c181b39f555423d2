/*
 * Lists cancel reasons as single-choice radio rows. The check state of each row comes from
 * `selectedPosition`, not from the view, so recycled rows always show the current choice. A click
 * records the row and rebinds every row, which clears the previous check. It then reports the
 * position to the listener.
 */
package com.kotlin.mNative.taxi.home.activity.rideinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.CancelationOption
import com.kotlin.mNative.taxi.databinding.CancelRideList
import com.kotlin.mNative.taxi.home.activity.rideinfo.model.OnCancelReasonChange

/** The cancel reasons as radio rows; [selectedPosition] is the picked row, -1 for none. */
class CancelReasionAdapter(private val options: List<CancelationOption>, private val listener: OnCancelReasonChange)
    : RecyclerView.Adapter<CancelReasionAdapter.ReasonHolder>() {

    /**
     * Read by the confirm handler to decide whether a reason was picked; only a row click changes
     * it.
     */
    var selectedPosition = -1

    class ReasonHolder(val binding: CancelRideList) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReasonHolder(CancelRideList.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        // Uses the option's `value` as the label; its `key` is what the listener side compares.
        holder.binding.reason.text = options[position].value
        holder.binding.reason.isChecked = position == selectedPosition
        holder.binding.reason.setOnClickListener {
            // Takes the holder's current position rather than the `position` argument, which may
            // be stale once rows have moved.
            selectedPosition = holder.adapterPosition
            // Rebinds all rows so the old row is unchecked and the new one is checked. Example:
            // choosing row 2 after row 0 redraws row 0 unchecked.
            notifyDataSetChanged()
            // Called after the rebind is requested, with the same index into `options` that the
            // listener uses to look up the key.
            listener.onReasonChanged(selectedPosition)
        }
    }
}
