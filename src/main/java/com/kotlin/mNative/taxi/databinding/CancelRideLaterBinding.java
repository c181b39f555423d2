/*
 * Binding type for the taxi_cancel_ride_later layout, exposing an EditText (addComment), a
 * RadioGroup (cancelReasons) and a Button (confirmCancel). The inflate and bind factories differ
 * only in whether the caller supplies a component. Overloads without one use DataBindingUtil's
 * default and forward to the deprecated overloads that take it. All paths reach ViewDataBinding
 * with this layout id.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class CancelRideLaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText addComment;
    @NonNull
    public final android.widget.RadioGroup cancelReasons;
    @NonNull
    public final android.widget.Button confirmCancel;
    /**
     * Parameters come in field name order, which is not the slot order used by the subclass.
     */
    protected CancelRideLaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addComment
        , android.widget.RadioGroup cancelReasons
        , android.widget.Button confirmCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.cancelReasons = cancelReasons;
        this.confirmCancel = confirmCancel;
    }
    @NonNull
    public static CancelRideLaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideLaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false still lets the parent supply layout params,
        // while leaving the view unattached.
        return ViewDataBinding.<CancelRideLaterBinding>inflateInternal(inflater, R.layout.taxi_cancel_ride_later, root, attachToRoot, component);
    }
    @NonNull
    public static CancelRideLaterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CancelRideLaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CancelRideLaterBinding>inflateInternal(inflater, R.layout.taxi_cancel_ride_later, null, false, component);
    }
    public static CancelRideLaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelRideLaterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding obtained for the taxi_cancel_ride_later id to this type.
        return (CancelRideLaterBinding)bind(component, view, R.layout.taxi_cancel_ride_later);
    }
}
