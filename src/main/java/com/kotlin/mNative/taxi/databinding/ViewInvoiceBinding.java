/*
 * Binding type for R.layout.taxi_view_invoice: it exposes eleven views of the invoice screen,
 * including a WebView and a nested loading binding, plus twenty-two @Bindable style values. Colors
 * are held as nullable Integer and sizes and font names as nullable String. Setters are abstract,
 * so storing a value and scheduling a rebind is up to the concrete subclass, while the getters
 * here just return the protected fields. The static inflate and bind overloads all resolve to this
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class ViewInvoiceBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and are non-null when the layout
     * contains each view.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView coreActivityPageBackground;
    @NonNull
    public final android.widget.ImageView coreActivityPageBackgroundOverlay;
    @NonNull
    public final android.widget.ImageView coreAppBackground;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout liMain;
    @NonNull
    public final android.widget.LinearLayout liPage;
    /**
     * Binding of the included loading/error layout; its root sits inside this screen's view tree,
     * and it is tied to this binding through setContainedBinding in the constructor.
     */
    @NonNull
    public final TaxiLoadingBinding loadingView;
    @NonNull
    public final android.widget.RelativeLayout rltImg;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The WebView is exposed as a plain field; loading content into it is left to whoever holds
     * the binding.
     */
    @NonNull
    public final android.webkit.WebView webview;
    @Bindable
    protected Integer mMenuBgColor;
    @Bindable
    protected Integer mMenuIconColor;
    /**
     * Sizes are Strings rather than numbers, so their meaning depends on the expressions that use
     * them in the layout.
     */
    @Bindable
    protected String mPButtonTextSize;
    @Bindable
    protected String mHeaderBarFont;
    @Bindable
    protected Integer mFieldBgColor;
    @Bindable
    protected Integer mActiveColor;
    @Bindable
    protected Integer mMenuItemTextColor;
    @Bindable
    protected Integer mHeaderBarTextColor;
    @Bindable
    protected String mContentTextSize;
    @Bindable
    protected String mHeaderBarTextSize;
    @Bindable
    protected Integer mHeaderBarIconColor;
    @Bindable
    protected Integer mTransparentColor;
    @Bindable
    protected Integer mBorderColor;
    /**
     * Font names are plain Strings; null is allowed like every other style value here.
     */
    @Bindable
    protected String mContentFontName;
    @Bindable
    protected Integer mHeaderBarBackgroundColor;
    @Bindable
    protected Integer mContentTextColor;
    @Bindable
    protected Integer mPButtonBGColor;
    @Bindable
    protected Integer mFieldTextColor;
    @Bindable
    protected String mMenuItemFontSize;
    @Bindable
    protected String mPButtonFontName;
    @Bindable
    protected String mMenuItemFontName;
    @Bindable
    protected Integer mPButtonTextColor;
    /**
     * The view arguments arrive in a fixed order that matches the fields; a subclass passes the
     * views it found in the layout.
     */
    protected ViewInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView coreActivityPageBackground
        , android.widget.ImageView coreActivityPageBackgroundOverlay
        , android.widget.ImageView coreAppBackground
        , android.widget.TextView emptyView
        , androidx.constraintlayout.widget.ConstraintLayout liMain
        , android.widget.LinearLayout liPage
        , TaxiLoadingBinding loadingView
        , android.widget.RelativeLayout rltImg
        , android.widget.TextView title
        , android.webkit.WebView webview
        ) {
        // The superclass must be set up before any field is stored or any contained binding
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.coreActivityPageBackground = coreActivityPageBackground;
        this.coreActivityPageBackgroundOverlay = coreActivityPageBackgroundOverlay;
        this.coreAppBackground = coreAppBackground;
        this.emptyView = emptyView;
        this.liMain = liMain;
        this.liPage = liPage;
        this.loadingView = loadingView;
        // Must come after the assignment above, otherwise null would be registered; it makes the
        // loading binding report to this one as its containing binding.
        setContainedBinding(this.loadingView);
        this.rltImg = rltImg;
        this.title = title;
        this.webview = webview;
    }
    /**
     * Each setter accepts null; how the value is stored and how a rebind is requested is defined
     * by the concrete subclass.
     */
    public abstract void setMenuBgColor(@Nullable Integer MenuBgColor);
    public abstract void setMenuIconColor(@Nullable Integer MenuIconColor);
    public abstract void setPButtonTextSize(@Nullable String PButtonTextSize);
    public abstract void setHeaderBarFont(@Nullable String HeaderBarFont);
    public abstract void setFieldBgColor(@Nullable Integer FieldBgColor);
    public abstract void setActiveColor(@Nullable Integer ActiveColor);
    public abstract void setMenuItemTextColor(@Nullable Integer MenuItemTextColor);
    public abstract void setHeaderBarTextColor(@Nullable Integer HeaderBarTextColor);
    public abstract void setContentTextSize(@Nullable String ContentTextSize);
    public abstract void setHeaderBarTextSize(@Nullable String HeaderBarTextSize);
    public abstract void setHeaderBarIconColor(@Nullable Integer HeaderBarIconColor);
    public abstract void setTransparentColor(@Nullable Integer TransparentColor);
    public abstract void setBorderColor(@Nullable Integer BorderColor);
    public abstract void setContentFontName(@Nullable String ContentFontName);
    public abstract void setHeaderBarBackgroundColor(@Nullable Integer HeaderBarBackgroundColor);
    public abstract void setContentTextColor(@Nullable Integer ContentTextColor);
    public abstract void setPButtonBGColor(@Nullable Integer PButtonBGColor);
    public abstract void setFieldTextColor(@Nullable Integer FieldTextColor);
    public abstract void setMenuItemFontSize(@Nullable String MenuItemFontSize);
    public abstract void setPButtonFontName(@Nullable String PButtonFontName);
    public abstract void setMenuItemFontName(@Nullable String MenuItemFontName);
    public abstract void setPButtonTextColor(@Nullable Integer PButtonTextColor);
    /**
     * Getters return the value last stored in the field, or null if none has been set.
     */
    @Nullable
    public Integer getMenuBgColor() {
        return mMenuBgColor;
    }
    @Nullable
    public Integer getMenuIconColor() {
        return mMenuIconColor;
    }
    @Nullable
    public String getPButtonTextSize() {
        return mPButtonTextSize;
    }
    @Nullable
    public String getHeaderBarFont() {
        return mHeaderBarFont;
    }
    @Nullable
    public Integer getFieldBgColor() {
        return mFieldBgColor;
    }
    @Nullable
    public Integer getActiveColor() {
        return mActiveColor;
    }
    @Nullable
    public Integer getMenuItemTextColor() {
        return mMenuItemTextColor;
    }
    @Nullable
    public Integer getHeaderBarTextColor() {
        return mHeaderBarTextColor;
    }
    @Nullable
    public String getContentTextSize() {
        return mContentTextSize;
    }
    @Nullable
    public String getHeaderBarTextSize() {
        return mHeaderBarTextSize;
    }
    @Nullable
    public Integer getHeaderBarIconColor() {
        return mHeaderBarIconColor;
    }
    @Nullable
    public Integer getTransparentColor() {
        return mTransparentColor;
    }
    @Nullable
    public Integer getBorderColor() {
        return mBorderColor;
    }
    @Nullable
    public String getContentFontName() {
        return mContentFontName;
    }
    @Nullable
    public Integer getHeaderBarBackgroundColor() {
        return mHeaderBarBackgroundColor;
    }
    @Nullable
    public Integer getContentTextColor() {
        return mContentTextColor;
    }
    @Nullable
    public Integer getPButtonBGColor() {
        return mPButtonBGColor;
    }
    @Nullable
    public Integer getFieldTextColor() {
        return mFieldTextColor;
    }
    @Nullable
    public String getMenuItemFontSize() {
        return mMenuItemFontSize;
    }
    @Nullable
    public String getPButtonFontName() {
        return mPButtonFontName;
    }
    @Nullable
    public String getMenuItemFontName() {
        return mMenuItemFontName;
    }
    @Nullable
    public Integer getPButtonTextColor() {
        return mPButtonTextColor;
    }
    @NonNull
    public static ViewInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view.
        return ViewDataBinding.<ViewInvoiceBinding>inflateInternal(inflater, R.layout.taxi_view_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static ViewInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Convenience form with no parent, for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root means the layout params of the screen's root are not resolved against any
        // parent.
        return ViewDataBinding.<ViewInvoiceBinding>inflateInternal(inflater, R.layout.taxi_view_invoice, null, false, component);
    }
    public static ViewInvoiceBinding bind(@NonNull View view) {
        // Uses the default component for binding an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from taxi_view_invoice; a view from another
        // layout resolves to a different binding type.
        return (ViewInvoiceBinding)bind(component, view, R.layout.taxi_view_invoice);
    }
}
