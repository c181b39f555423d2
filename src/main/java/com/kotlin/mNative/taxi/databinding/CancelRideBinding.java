/*
 * Binding type for the taxi_cancel_ride layout, exposing an EditText (addComment), a Button
 * (confirmCancel) and a RecyclerView (reasonList). Static inflate overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding.inflateInternal, and bind does the same for an existing view.
 * The three view fields are final and non-null, set once from the subclass constructor.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class CancelRideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText addComment;
    @NonNull
    public final android.widget.Button confirmCancel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reasonList;
    /**
     * Views arrive already cast by the subclass, in the order addComment, confirmCancel,
     * reasonList.
     */
    protected CancelRideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addComment
        , android.widget.Button confirmCancel
        , androidx.recyclerview.widget.RecyclerView reasonList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.confirmCancel = confirmCancel;
        this.reasonList = reasonList;
    }
    @NonNull
    public static CancelRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the returned root is not yet inside root and must be added by
        // the caller.
        return ViewDataBinding.<CancelRideBinding>inflateInternal(inflater, R.layout.taxi_cancel_ride, root, attachToRoot, component);
    }
    @NonNull
    public static CancelRideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CancelRideBinding>inflateInternal(inflater, R.layout.taxi_cancel_ride, null, false, component);
    }
    public static CancelRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelRideBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the taxi_cancel_ride id yields to this type.
        return (CancelRideBinding)bind(component, view, R.layout.taxi_cancel_ride);
    }
}
