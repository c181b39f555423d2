/*
 * Binding type for the layout R.layout.taxi_common_loading_error_view, with no view fields or
 * bindable variables of its own. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the layout
 * id is the only thing that ties a view tree to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). TaxiLoadingBindingImpl is the concrete
 * subclass that is actually created.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class TaxiLoadingBinding extends ViewDataBinding {
    /**
     * Passes the observable local field count straight to ViewDataBinding; TaxiLoadingBindingImpl
     * passes 0 because the layout observes nothing.
     */
    protected TaxiLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static TaxiLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater rules, when attachToRoot is false the root only supplies layout
        // params and the caller must add the returned root view itself.
        return ViewDataBinding.<TaxiLoadingBinding>inflateInternal(inflater, R.layout.taxi_common_loading_error_view, root, attachToRoot, component);
    }
    @NonNull
    public static TaxiLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout's own layout params are not resolved
        // against any parent, so the caller sets them when adding the view.
        return ViewDataBinding.<TaxiLoadingBinding>inflateInternal(inflater, R.layout.taxi_common_loading_error_view, null, false, component);
    }
    public static TaxiLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaxiLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from taxi_common_loading_error_view; bind
        // looks the binding up by this layout id.
        return (TaxiLoadingBinding)bind(component, view, R.layout.taxi_common_loading_error_view);
    }
}
