/*
 * Declares the typed view fields of the taxi_activity_ride_info layout, including a nested
 * TaxiLoadingBinding for an included layout, and the static ways to get a binding for it. The
 * inflate overloads inflate the layout, and bind attaches to a view that already holds it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes the resolved views to the protected constructor, which stores them and links the
 * included binding to this one.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class RideInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelRide;
    @NonNull
    public final android.widget.TextView carDetails;
    @NonNull
    public final android.widget.TextView driverLocation;
    @NonNull
    public final android.widget.TextView driverName;
    @NonNull
    public final android.widget.TextView dropAddress;
    /**
     * Binding of the included loading layout, not a plain view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final TaxiLoadingBinding loadingView;
    @NonNull
    public final android.widget.TextView pickupAddress;
    @NonNull
    public final android.widget.TextView rideStatus;
    @NonNull
    public final android.widget.Button shareRide;

    protected RideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelRide
        , android.widget.TextView carDetails
        , android.widget.TextView driverLocation
        , android.widget.TextView driverName
        , android.widget.TextView dropAddress
        , TaxiLoadingBinding loadingView
        , android.widget.TextView pickupAddress
        , android.widget.TextView rideStatus
        , android.widget.Button shareRide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRide = cancelRide;
        this.carDetails = carDetails;
        this.driverLocation = driverLocation;
        this.driverName = driverName;
        this.dropAddress = dropAddress;
        this.loadingView = loadingView;
        this.pickupAddress = pickupAddress;
        this.rideStatus = rideStatus;
        this.shareRide = shareRide;
        // Makes this binding the container of loadingView, so a rebind that the included binding
        // requests is routed through this one.
        setContainedBinding(this.loadingView);
    }
    @NonNull
    public static RideInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates taxi_activity_ride_info into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<RideInfoBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_info, root, attachToRoot, component);
    }
    @NonNull
    public static RideInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // view.
        return ViewDataBinding.<RideInfoBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_info, null, false, component);
    }
    public static RideInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for taxi_activity_ride_info on a view that is already inflated; the
        // cast assumes that this layout id yields a RideInfoBinding.
        return (RideInfoBinding)bind(component, view, R.layout.taxi_activity_ride_info);
    }
}
