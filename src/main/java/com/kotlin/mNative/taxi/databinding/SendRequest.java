/*
 * Declares the typed binding for the taxi_send_request layout. It exposes the cancel button and
 * the main linear layout as final view fields, and holds four nullable bindable values: the
 * request text and the content colour, font and size. A subclass writes these values through the
 * abstract setters, and the getters read them back. Static inflate and bind factories create the
 * binding or attach it to that layout, after which callers push values through the setters while
 * the view references stay fixed.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class SendRequest extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.LinearLayout mainLi;
    @Bindable
    protected String mRequestData;
    @Bindable
    protected Integer mContentTextColor;
    @Bindable
    protected String mContentTextFont;
    @Bindable
    protected String mContentTextSize;
    /**
     * Receives views already found in the inflated hierarchy and hands the local field count (how
     * many observable fields the subclass tracks) straight to ViewDataBinding.
     */
    protected SendRequest(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.LinearLayout mainLi
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.mainLi = mainLi;
    }
    /**
     * The setters are abstract so the concrete binding can both store the value and schedule a
     * view update. The getters below only return what the last setter stored, which is null until
     * one runs.
     */
    public abstract void setRequestData(@Nullable String RequestData);
    public abstract void setContentTextColor(@Nullable Integer ContentTextColor);
    public abstract void setContentTextFont(@Nullable String ContentTextFont);
    public abstract void setContentTextSize(@Nullable String ContentTextSize);
    @Nullable
    public String getRequestData() {
        return mRequestData;
    }
    @Nullable
    public Integer getContentTextColor() {
        return mContentTextColor;
    }
    @Nullable
    public String getContentTextFont() {
        return mContentTextFont;
    }
    @Nullable
    public String getContentTextSize() {
        return mContentTextSize;
    }
    @NonNull
    public static SendRequest inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendRequest inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_send_request under root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<SendRequest>inflateInternal(inflater, R.layout.taxi_send_request, root, attachToRoot, component);
    }
    @NonNull
    public static SendRequest inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SendRequest inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied and the view is left
        // detached, for the caller to add.
        return ViewDataBinding.<SendRequest>inflateInternal(inflater, R.layout.taxi_send_request, null, false, component);
    }
    public static SendRequest bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SendRequest bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a hierarchy already inflated from taxi_send_request; the cast relies on that
        // layout's binding being of this type.
        return (SendRequest)bind(component, view, R.layout.taxi_send_request);
    }
}
