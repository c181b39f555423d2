/*
 * Implements the payment option row binding. The constructor maps seven slots into the view
 * fields; the layout has no includes and no observed fields. Four setters store a value, OR in one
 * dirty bit (border 0x2, font size 0x8, text color 0x10, font name 0x20), notify listeners and
 * request a rebind, while executeBindings takes and clears the bits and applies each matching
 * style through CoreBindingAdapter or ViewBindingAdapter. Bit 0x40 forces every branch to run.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

/**
 * This class will handle the rendering of Payment Item
 *
 */

public class CommonPaymentItemImpl extends CommonPaymentItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // li_main and imageLogo have ids but no expressions; they take slots 5 and 6 of the 7-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.li_main, 5);
        sViewsWithIds.put(R.id.imageLogo, 6);
    }
    @NonNull
    private final android.view.View mboundView4;
    // one bit per variable; the top bit forces a full rebind
    private long mDirtyFlags = -1L;

    public CommonPaymentItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonPaymentItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slot 4 has no superclass field and is kept as mboundView4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.choosePaymentScreen.setTag(null);
        this.imageArrow.setTag(null);
        this.imageDefault.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so assigning it alone reapplies
                // all styles.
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
        // Each branch casts to the setter's type; an id not listed returns false. The menu icon
        // color and arrow icon setters only store their values.
        if (7143480 == variableId) {
            setMenuIconColor((Integer) variable);
        }
        else if (3 == variableId) {
            setBorderColor((Integer) variable);
        }
        else if (7143481 == variableId) {
            setArrowIcon((String) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((String) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((Integer) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    public void setBorderColor(@Nullable Integer BorderColor) {
        this.mBorderColor = BorderColor;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reset the background of mboundView4 from the border
            // color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setArrowIcon(@Nullable String ArrowIcon) {
        this.mArrowIcon = ArrowIcon;
    }
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143477);
        super.requestRebind();
    }
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143437);
        super.requestRebind();
    }
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7143468);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a setter that runs during the apply below
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer borderColor = mBorderColor;
        java.lang.String menuItemFontSize = mMenuItemFontSize;
        java.lang.Integer menuItemTextColor = mMenuItemTextColor;
        java.lang.String menuItemFontName = mMenuItemFontName;

        // Mask 0x50 is text color bit 0x10 plus the full bit 0x40. One color tints both arrow
        // images and the label text. Example: setMenuItemTextColor followed by setMenuItemFontName
        // leaves 0x30, which matches the 0x50 and 0x60 masks but not 0x42 or 0x48.
        if (((dirtyFlags & 0x50L) != 0)) {
            CoreBindingAdapter.setImageTintColor(this.imageArrow, menuItemTextColor);
            CoreBindingAdapter.setImageTintColor(this.imageDefault, menuItemTextColor);
            CoreBindingAdapter.setTextColor(this.paymentLabel, menuItemTextColor, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if (((dirtyFlags & 0x42L) != 0)) {
            // safeUnbox turns a null border color into 0, so the background becomes a color
            // drawable of value 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(borderColor)));
        }
        if (((dirtyFlags & 0x60L) != 0)) {
            // The font is applied with a null style, unlike the bold header font on the payment
            // screen.
            CoreBindingAdapter.setCoreFont(this.paymentLabel, menuItemFontName, (java.lang.String) null, (java.lang.Boolean) null);
        }
        if (((dirtyFlags & 0x48L) != 0)) {
            CoreBindingAdapter.setCoreContentTextSize(this.paymentLabel, menuItemFontSize, (java.lang.Float) null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change can trigger a rebind.
        return false;
    }
}
