/*
 * Implements the car list row binding. It finds the row's views, records which style values
 * changed in a bit mask, and on rebind applies text color, font and text size to the car name and
 * price text views through the core binding adapter. Three setters and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock and runs only
 * the adapter calls whose bits are set. Font name, text color and font size feed the views; the
 * other three values are kept for their getters alone.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class CarListImpl extends CarList {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by resource id rather than by binding tag to their slots in the
        // bindings array; slots 0 to 2 hold the root and the two text views, which the constructor
        // reads and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_layout, 3);
        sViewsWithIds.put(R.id.r1, 4);
        sViewsWithIds.put(R.id.radio, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces it with the
     * single full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public CarListImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, one slot for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarListImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.snappy.core.ui.circularimageview.CoreCircleImageView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views.
        this.carName.setTag(null);
        this.carNamePrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x48, 0x44, 0x50), so
                // one full invalidation reapplies color, font and size.
                mDirtyFlags = 0x40L;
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
        // An id not listed leaves variableSet false, telling the caller this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (7143464 == variableId) {
            setBorderCorlor((Integer) variable);
        }
        else if (7143480 == variableId) {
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
        else if (7143433 == variableId) {
            setMenuBgColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBorderCorlor(@Nullable Integer BorderCorlor) {
        this.mBorderCorlor = BorderCorlor;
    }
    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
        synchronized(this) {
            // Bit 0x4 selects the font block. For example, a mask of 0x4 gives 0x4 & 0x44 = 0x4,
            // while 0x4 & 0x48 and 0x4 & 0x50 are both 0, so only setCoreFont runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7143468);
        super.requestRebind();
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143437);
        super.requestRebind();
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143477);
        super.requestRebind();
    }
    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask together under the lock means a racing setter's bit
            // either lands in this pass or stays for the next one.
            mDirtyFlags = 0;
        }
        String menuItemFontName = mMenuItemFontName;
        Integer menuItemTextColor = mMenuItemTextColor;
        String menuItemFontSize = mMenuItemFontSize;

        if ((dirtyFlags & 0x48L) != 0) {
            CoreBindingAdapter.setTextColor(this.carName, menuItemTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.carNamePrice, menuItemTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            CoreBindingAdapter.setCoreFont(this.carName, menuItemFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.carNamePrice, menuItemFontName, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.carName, menuItemFontSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.carNamePrice, menuItemFontSize, null);
        }
    }
}
