/*
 * Binding type for the taxi_cancel_item layout, exposing a single RadioButton field named reason.
 * Static inflate overloads fill in DataBindingUtil's default component when the caller gives none,
 * then call ViewDataBinding.inflateInternal with the layout id. bind attaches to a view already
 * inflated from that layout.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class CancelRideList extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton reason;
    /**
     * The subclass passes the RadioButton already cast from its mapped slot.
     */
    protected CancelRideList(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton reason
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reason = reason;
    }
    @NonNull
    public static CancelRideList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CancelRideList>inflateInternal(inflater, R.layout.taxi_cancel_item, root, attachToRoot, component);
    }
    @NonNull
    public static CancelRideList inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideList inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached.
        return ViewDataBinding.<CancelRideList>inflateInternal(inflater, R.layout.taxi_cancel_item, null, false, component);
    }
    public static CancelRideList bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelRideList bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding obtained for the taxi_cancel_item id to this type.
        return (CancelRideList)bind(component, view, R.layout.taxi_cancel_item);
    }
}
