/*
 * Binding type for the layout R.layout.taxi_search_item that exposes its address TextView as a
 * field. All inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). TaxiSearchItemBindingImpl finds the TextView and hands it
 * to the constructor here.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class TaxiSearchItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * TaxiSearchItemBindingImpl passes the view it found under R.id.address_text as addressText.
     */
    protected TaxiSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
    }
    @NonNull
    public static TaxiSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params; the caller adds the
        // returned view, as is usual for list item rows.
        return ViewDataBinding.<TaxiSearchItemBinding>inflateInternal(inflater, R.layout.taxi_search_item, root, attachToRoot, component);
    }
    @NonNull
    public static TaxiSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiSearchItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root means the item's layout params are not resolved against a parent until it is
        // added somewhere.
        return ViewDataBinding.<TaxiSearchItemBinding>inflateInternal(inflater, R.layout.taxi_search_item, null, false, component);
    }
    public static TaxiSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaxiSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from taxi_search_item; a view from another layout
        // gives a different binding type.
        return (TaxiSearchItemBinding)bind(component, view, R.layout.taxi_search_item);
    }
}
