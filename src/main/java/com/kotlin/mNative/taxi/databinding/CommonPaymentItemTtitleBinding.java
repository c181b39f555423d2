/*
 * Declares the binding for the payment method title layout, payment_method_title: one label view,
 * four @Bindable style values with getters, abstract setters left to a subclass, and static
 * inflate and bind helpers. The shorter helper overloads fall back to
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind with that
 * layout id.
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
 * This class will handle the rendering of Payment Item Title
 *
 */

public abstract class CommonPaymentItemTtitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView paymentLabel;
    /**
     * Protected so that subclass setters can store them; each stays null until its setter is
     * called.
     */
    @Bindable
    protected Integer mMenuIconColor;
    @Bindable
    protected String mMenuItemFontName;
    @Bindable
    protected Integer mMenuItemTextColor;
    @Bindable
    protected String mMenuItemFontSize;
    /**
     * The label is the only view this binding exposes; _localFieldCount is passed on to size the
     * table of observed fields.
     */
    protected CommonPaymentItemTtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView paymentLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentLabel = paymentLabel;
    }
    /**
     * Abstract, so the subclass decides which of these setters mark the title for a rebind.
     */
    public abstract void setMenuIconColor(@Nullable Integer MenuIconColor);
    public abstract void setMenuItemFontName(@Nullable String MenuItemFontName);
    public abstract void setMenuItemTextColor(@Nullable Integer MenuItemTextColor);
    public abstract void setMenuItemFontSize(@Nullable String MenuItemFontSize);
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
    @NonNull
    public static CommonPaymentItemTtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPaymentItemTtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the title view is added to root before the
        // binding is returned.
        return ViewDataBinding.<CommonPaymentItemTtitleBinding>inflateInternal(inflater, R.layout.payment_method_title, root, attachToRoot, component);
    }
    @NonNull
    public static CommonPaymentItemTtitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPaymentItemTtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<CommonPaymentItemTtitleBinding>inflateInternal(inflater, R.layout.payment_method_title, null, false, component);
    }
    public static CommonPaymentItemTtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonPaymentItemTtitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing title view instead of inflating one, and casts the result to this
        // type.
        return (CommonPaymentItemTtitleBinding)bind(component, view, R.layout.payment_method_title);
    }
}
