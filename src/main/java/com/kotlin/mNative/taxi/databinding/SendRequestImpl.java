/*
 * Implements the send-request binding by pushing four stored values onto a single TextView through
 * a dirty-bit scheme. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock, reports the property change and calls requestRebind. executeBindings later
 * snapshots and clears the flags, then applies only the updates whose bits were set. Bits 0x1,
 * 0x2, 0x4 and 0x8 belong to the request text, colour, font and size. Bit 0x10 is the full-refresh
 * bit set by invalidateAll, and every mask in executeBindings includes it.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class SendRequestImpl extends SendRequest {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: main_li goes to slot 2 and btn_cancel to
        // slot 3. Slots 0 and 1, the root and the text view, are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_li, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created.
     * The constructor's invalidateAll then narrows it to the full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    public SendRequestImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view, and the private constructor then
        // casts the slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SendRequestImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping; the text view
        // gets the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply all four values, even though none has been set
        // yet, so the views start from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false and stores nothing.
        if (7143474 == variableId) {
            setRequestData((String) variable);
        }
        else if (41 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (7143446 == variableId) {
            setContentTextFont((String) variable);
        }
        else if (28 == variableId) {
            setContentTextSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestData(@Nullable String RequestData) {
        this.mRequestData = RequestData;
        synchronized(this) {
            // The lock keeps this read-modify-write from racing with executeBindings, which reads
            // and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7143474);
        super.requestRebind();
    }
    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setContentTextFont(@Nullable String ContentTextFont) {
        this.mContentTextFont = ContentTextFont;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7143446);
        super.requestRebind();
    }
    @Override
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together. A setter that runs after this point sets
            // its bit in the fresh mDirtyFlags, so its update is applied on the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requestData = mRequestData;
        Integer contentTextColor = mContentTextColor;
        String contentTextFont = mContentTextFont;
        String contentTextSize = mContentTextSize;

        // Example: after only setContentTextColor, dirtyFlags is 0x2. Then 0x2 & 0x11 is zero, so
        // the text is left alone, while 0x2 & 0x12 is non-zero, so the colour is applied. After
        // invalidateAll, 0x10 matches all four masks.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, requestData);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only the colour is supplied; the adapter's remaining parameters are passed as null.
            CoreBindingAdapter.setTextColor(this.mboundView1, contentTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CoreBindingAdapter.setCoreFont(this.mboundView1, contentTextFont, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.mboundView1, contentTextSize, null);
        }
    }
}
