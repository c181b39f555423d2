/*
 * Binding type for the taxi_activity_main_search layout, exposing an EditText named searchAddress
 * and a LinearLayout named addressList. The static inflate and bind factories resolve to
 * ViewDataBinding calls with that layout id. The overloads without a component supply
 * DataBindingUtil's default component. Both view references are final, non-null and set once in
 * the constructor, so a subclass must pass in views it has already mapped.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class AddressSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addressList;
    @NonNull
    public final android.widget.EditText searchAddress;
    /**
     * Arguments follow field order (addressList, then searchAddress), not the slot order in which
     * the subclass maps them.
     */
    protected AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addressList
        , android.widget.EditText searchAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.searchAddress = searchAddress;
    }
    @NonNull
    public static AddressSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root may still
        // supply layout params or be null.
        return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, R.layout.taxi_activity_main_search, root, attachToRoot, component);
    }
    @NonNull
    public static AddressSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddressSearchBinding>inflateInternal(inflater, R.layout.taxi_activity_main_search, null, false, component);
    }
    public static AddressSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from taxi_activity_main_search and casts the binding it yields
        // to this type.
        return (AddressSearchBinding)bind(component, view, R.layout.taxi_activity_main_search);
    }
}
