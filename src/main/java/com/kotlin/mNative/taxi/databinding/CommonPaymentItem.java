/*
 * Declares the binding for the payment option row, taxi_common_payment_option_row: six view fields
 * and six @Bindable style values with getters, while CommonPaymentItemImpl supplies the setters
 * and decides which of them update views. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

/**
 * This class will handle the rendering of Payment Item
 *
 */

public abstract class CommonPaymentItem extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView choosePaymentScreen;
    @NonNull
    public final android.widget.ImageView imageArrow;
    @NonNull
    public final android.widget.ImageView imageDefault;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.widget.RelativeLayout liMain;
    @NonNull
    public final android.widget.TextView paymentLabel;
    /**
     * Protected so that the subclass setters can write them; each getter returns the last stored
     * value, which is null until its setter runs.
     */
    @Bindable
    protected Integer mMenuIconColor;
    @Bindable
    protected String mMenuItemFontName;
    @Bindable
    protected Integer mMenuItemTextColor;
    @Bindable
    protected String mMenuItemFontSize;
    @Bindable
    protected Integer mBorderColor;
    @Bindable
    protected String mArrowIcon;
    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The views arrive already
     * cast from the subclass's bindings array and are fixed for the life of the binding.
     */
    protected CommonPaymentItem(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView choosePaymentScreen
        , android.widget.ImageView imageArrow
        , android.widget.ImageView imageDefault
        , android.widget.ImageView imageLogo
        , android.widget.RelativeLayout liMain
        , android.widget.TextView paymentLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePaymentScreen = choosePaymentScreen;
        this.imageArrow = imageArrow;
        this.imageDefault = imageDefault;
        this.imageLogo = imageLogo;
        this.liMain = liMain;
        this.paymentLabel = paymentLabel;
    }
    /**
     * Each setter is abstract, so the subclass decides whether setting a value also marks the row
     * for a rebind.
     */
    public abstract void setMenuIconColor(@Nullable Integer MenuIconColor);
    public abstract void setMenuItemFontName(@Nullable String MenuItemFontName);
    public abstract void setMenuItemTextColor(@Nullable Integer MenuItemTextColor);
    public abstract void setMenuItemFontSize(@Nullable String MenuItemFontSize);
    public abstract void setBorderColor(@Nullable Integer BorderColor);
    public abstract void setArrowIcon(@Nullable String ArrowIcon);
    @Nullable
    public Integer getMenuIconColor() {
        return mMenuIconColor;
    }
    @Nullable
    public String getMenuItemFontName() {
        return mMenuItemFontName;
    }
    @Nullable
    public Integer getMenuItemTextColor() {
        return mMenuItemTextColor;
    }
    @Nullable
    public String getMenuItemFontSize() {
        return mMenuItemFontSize;
    }
    @Nullable
    public Integer getBorderColor() {
        return mBorderColor;
    }
    @Nullable
    public String getArrowIcon() {
        return mArrowIcon;
    }
    @NonNull
    public static CommonPaymentItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPaymentItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated row is added to root; the
        // generic call returns the binding already typed as CommonPaymentItem.
        return ViewDataBinding.<CommonPaymentItem>inflateInternal(inflater, R.layout.taxi_common_payment_option_row, root, attachToRoot, component);
    }
    @NonNull
    public static CommonPaymentItem inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPaymentItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false yields a detached row; the caller
        // must add it to a parent.
        return ViewDataBinding.<CommonPaymentItem>inflateInternal(inflater, R.layout.taxi_common_payment_option_row, null, false, component);
    }
    public static CommonPaymentItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonPaymentItem bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated row view instead of inflating a new one, then casts the result
        // to this type.
        return (CommonPaymentItem)bind(component, view, R.layout.taxi_common_payment_option_row);
    }
}
