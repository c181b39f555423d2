/*
 * Binds the add-card layout: the root LinearLayout (addCard, slot 0) and a Button (paymentLabel,
 * slot 1) whose text color, background, font and text size follow four button-style variables.
 * Each setter for those four stores the value, sets its own bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the bits and calls only the
 * CoreBindingAdapter methods whose bits are set. invalidateAll sets a separate bit that makes the
 * next pass apply all four styles at once.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class AddCardBindingImpl extends AddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1L (every bit set), so hasPendingBindings reports true before the first pass. Bit
     * 0x10 is background color, 0x20 text color, 0x40 font name and 0x80 text size. Bit 0x100 is
     * the full-refresh bit set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id table, the two views are found by their binding tags.
        // The count of 2 sizes the array for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that the mapping step just read from both views.
        this.addCard.setTag(null);
        this.paymentLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass styles paymentLabel even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone is enough: every mask checked in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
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
        // An unknown id falls through to false, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (7143480 == variableId) {
            setMenuIconColor((Integer) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((String) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((Integer) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((String) variable);
        }
        else if (7143441 == variableId) {
            setPButtonBGColor((Integer) variable);
        }
        else if (7143483 == variableId) {
            setPButtonTextColor((Integer) variable);
        }
        else if (7143465 == variableId) {
            setPButtonFontName((String) variable);
        }
        else if (7143462 == variableId) {
            setPButtonTextSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
        // Locks on this so the OR cannot be lost while executeBindings reads and zeroes the flags
        // on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(7143441);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7143483);
        super.requestRebind();
    }
    @Override
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7143465);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7143462);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable can ever report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. A setter that runs during this pass sets
        // its bit in the fresh word and gets a later pass of its own, instead of having that bit
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer pButtonBGColor = mPButtonBGColor;
        Integer pButtonTextColor = mPButtonTextColor;
        String pButtonFontName = mPButtonFontName;
        String pButtonTextSize = mPButtonTextSize;

        // Example: after only setPButtonTextColor the flags are 0x20. 0x20 & 0x120 is nonzero, so
        // the color is applied, while 0x20 & 0x110 is 0, so the background block is skipped. After
        // invalidateAll, 0x100 passes every mask.
        if ((dirtyFlags & 0x120L) != 0) {
            CoreBindingAdapter.setTextColor(this.paymentLabel, pButtonTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Background color and button style both depend on bit 0x10, so they are always
            // refreshed together with the same color.
            CoreBindingAdapter.setDrawableColor(this.paymentLabel, pButtonBGColor);
            CoreBindingAdapter.setButtonStyle(this.paymentLabel, pButtonBGColor, 1f);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            CoreBindingAdapter.setCoreFont(this.paymentLabel, pButtonFontName, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.paymentLabel, pButtonTextSize, null);
        }
    }
}
