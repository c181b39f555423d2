/*
 * Declares the binding for the car list row layout. It holds the five views found in that layout
 * as final fields, plus six nullable style values that a subclass sets through abstract setters.
 * Static factories either inflate the layout or attach to a view already built from it. Callers
 * get an instance from inflate or bind and then set style values; each getter returns whatever the
 * last setter stored, or null before any set.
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
 * Abstract so that a concrete subclass supplies the setters and the logic that copies style values
 * onto the views.
 */
public abstract class CarList extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView carLayout;
    @NonNull
    public final android.widget.TextView carName;
    @NonNull
    public final android.widget.TextView carNamePrice;
    @NonNull
    public final androidx.cardview.widget.CardView r1;
    @NonNull
    public final com.snappy.core.ui.circularimageview.CoreCircleImageView radio;
    /**
     * Protected so subclass setters can write it directly; null until a setter runs.
     */
    @Bindable
    protected Integer mBorderCorlor;
    @Bindable
    protected Integer mMenuIconColor;
    @Bindable
    protected String mMenuItemFontName;
    @Bindable
    protected Integer mMenuItemTextColor;
    @Bindable
    protected String mMenuItemFontSize;
    @Bindable
    protected Integer mMenuBgColor;
    protected CarList(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView carLayout
        , android.widget.TextView carName
        , android.widget.TextView carNamePrice
        , androidx.cardview.widget.CardView r1
        , com.snappy.core.ui.circularimageview.CoreCircleImageView radio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carLayout = carLayout;
        this.carName = carName;
        this.carNamePrice = carNamePrice;
        this.r1 = r1;
        this.radio = radio;
    }
    public abstract void setBorderCorlor(@Nullable Integer BorderCorlor);
    public abstract void setMenuIconColor(@Nullable Integer MenuIconColor);
    public abstract void setMenuItemFontName(@Nullable String MenuItemFontName);
    public abstract void setMenuItemTextColor(@Nullable Integer MenuItemTextColor);
    public abstract void setMenuItemFontSize(@Nullable String MenuItemFontSize);
    public abstract void setMenuBgColor(@Nullable Integer MenuBgColor);
    @Nullable
    public Integer getBorderCorlor() {
        return mBorderCorlor;
    }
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
    public Integer getMenuBgColor() {
        return mMenuBgColor;
    }
    @NonNull
    public static CarList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one; the deprecated overload
        // below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the layout inflater unchanged. With attachToRoot false, root
        // only supplies layout parameters and the returned binding's root is not yet added to it.
        return ViewDataBinding.<CarList>inflateInternal(inflater, R.layout.taxi_cars_list, root, attachToRoot, component);
    }
    @NonNull
    public static CarList inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.<CarList>inflateInternal(inflater, R.layout.taxi_cars_list, null, false, component);
    }
    public static CarList bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarList bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from the car list layout;
        // the layout id is what the lookup matches against.
        return (CarList)bind(component, view, R.layout.taxi_cars_list);
    }
}
