/*
 * Declares the typed view fields of the taxi_activity_ride_later_details layout (a cancel button
 * and four text views) and the static ways to get a binding for it. inflate creates the layout
 * through inflateInternal, and bind attaches to an existing view of that layout. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores the views that a subclass has already resolved.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class RideLatterDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelRide;
    @NonNull
    public final android.widget.TextView carName;
    @NonNull
    public final android.widget.TextView dropAddress;
    @NonNull
    public final android.widget.TextView pickAddress;
    @NonNull
    public final android.widget.TextView rideDate;
    protected RideLatterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelRide
        , android.widget.TextView carName
        , android.widget.TextView dropAddress
        , android.widget.TextView pickAddress
        , android.widget.TextView rideDate
        ) {
        // The local field count is passed on unchanged; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRide = cancelRide;
        this.carName = carName;
        this.dropAddress = dropAddress;
        this.pickAddress = pickAddress;
        this.rideDate = rideDate;
    }
    @NonNull
    public static RideLatterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideLatterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_activity_ride_later_details into root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<RideLatterDetailBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_later_details, root, attachToRoot, component);
    }
    @NonNull
    public static RideLatterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideLatterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; adding the root view is left to the
        // caller.
        return ViewDataBinding.<RideLatterDetailBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_later_details, null, false, component);
    }
    public static RideLatterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideLatterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind returns for this layout id on the view is a
        // RideLatterDetailBinding.
        return (RideLatterDetailBinding)bind(component, view, R.layout.taxi_activity_ride_later_details);
    }
}
