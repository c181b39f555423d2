/*
 * Declares the typed view fields of the taxi_activity_ride_later layout (an image, a button and
 * three text views) and the static ways to get a binding for it. Inflate overloads create the
 * layout through inflateInternal, and bind attaches to a view that already holds it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). A subclass hands the
 * resolved views to the protected constructor, which only stores them.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class RideLatterActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView carImage;
    @NonNull
    public final android.widget.Button confirmBooking;
    @NonNull
    public final android.widget.TextView dropAddress;
    @NonNull
    public final android.widget.TextView pickAddress;
    @NonNull
    public final android.widget.TextView rideDate;
    protected RideLatterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView carImage
        , android.widget.Button confirmBooking
        , android.widget.TextView dropAddress
        , android.widget.TextView pickAddress
        , android.widget.TextView rideDate
        ) {
        // The local field count goes straight to the runtime; this class registers no observed
        // field itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.confirmBooking = confirmBooking;
        this.dropAddress = dropAddress;
        this.pickAddress = pickAddress;
        this.rideDate = rideDate;
    }
    @NonNull
    public static RideLatterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideLatterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_activity_ride_later into root, attaching it only if attachToRoot is true,
        // and returns the new binding.
        return ViewDataBinding.<RideLatterActivityBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_later, root, attachToRoot, component);
    }
    @NonNull
    public static RideLatterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RideLatterActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<RideLatterActivityBinding>inflateInternal(inflater, R.layout.taxi_activity_ride_later, null, false, component);
    }
    public static RideLatterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideLatterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found on the view for this layout id is a
        // RideLatterActivityBinding.
        return (RideLatterActivityBinding)bind(component, view, R.layout.taxi_activity_ride_later);
    }
}
