/*
 * Applies three menu-item styling values, font name, text color and font size, to a single
 * TextView that is the layout's root. Each of those setters stores the value, ORs its own bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings then snapshots and clears
 * the bits and calls only the adapters whose mask matches. setMenuIconColor stores its value
 * without marking anything dirty.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class CommonPaymentItemTtitleBindingImpl extends CommonPaymentItemTtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root TextView is the single mapped view, so no include or id tables are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1L sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CommonPaymentItemTtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonPaymentItemTtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange below has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.paymentLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is part of all three masks in
                // executeBindings.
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
        // Four variable ids are accepted here; any other id returns false and nothing is stored.
        boolean variableSet = true;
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
        // Bits used: 0x2 font name, 0x4 text color, 0x8 font size.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7143468);
        super.requestRebind();
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7143437);
        super.requestRebind();
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143477);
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
            // Snapshot and clear under the lock, so a setter racing with this pass either lands
            // here or keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuItemFontName = mMenuItemFontName;
        Integer menuItemTextColor = mMenuItemTextColor;
        String menuItemFontSize = mMenuItemFontSize;

        // Masks pair one setter bit with 0x10. After only setMenuItemFontSize, dirtyFlags is 0x8,
        // so 0x14 and 0x12 give 0 and just the text-size call below runs.
        if ((dirtyFlags & 0x14L) != 0) {
            CoreBindingAdapter.setTextColor(this.paymentLabel, menuItemTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CoreBindingAdapter.setCoreFont(this.paymentLabel, menuItemFontName, "bold", null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.paymentLabel, menuItemFontSize, null);
        }
    }
}
