/*
 * Declares the typed view holder for the taxi_about layout, which exposes a WebView and an
 * included loading view as final fields. The static inflate and bind methods pass the layout id to
 * the Data Binding library, using the default component unless one is given. The library builds
 * the concrete subclass that fills these fields.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView contentView;
    @NonNull
    public final TaxiLoadingBinding loadingView;

    protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView contentView
        , TaxiLoadingBinding loadingView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.loadingView = loadingView;
        // Registers the included loading binding as a child, so that its changes and rebinds go
        // through this parent.
        setContainedBinding(this.loadingView);
    }
    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutUsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_about and returns the binding the library creates for it.
        return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.taxi_about, root, attachToRoot, component);
    }
    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutUsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and no container's layout
        // params are applied.
        return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.taxi_about, null, false, component);
    }
    public static AboutUsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree that has already been inflated, and casts the library's result to
        // this type.
        return (AboutUsActivityBinding)bind(component, view, R.layout.taxi_about);
    }
}
