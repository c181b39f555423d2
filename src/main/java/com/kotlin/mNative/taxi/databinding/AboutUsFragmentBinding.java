/*
 * Declares the typed view holder for taxi_about_us_fragment: a WebView, an included loading view
 * and twenty-two bindable style values. The values come in two types, Integer and String. A screen
 * sets each value through an abstract setter, which the concrete subclass implements, or through
 * setVariable with a numeric id. The getters return what was last stored. The static inflate and
 * bind methods pass the layout id to the Data Binding library with the default component unless
 * one is given. The constructor registers the loading view as a child binding.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
    /**
     * This view and the loading view come from the inflated layout and are filled by the concrete
     * subclass.
     */
    @NonNull
    public final android.webkit.WebView contentView;
    @NonNull
    public final TaxiLoadingBinding loadingView;
    /**
     * The first of twenty-two bindable values. Each is null until its setter runs, and the
     * matching getter returns it as stored.
     */
    @Bindable
    protected Integer mMenuBgColor;
    @Bindable
    protected Integer mMenuIconColor;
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
    protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    /**
     * The setters are abstract, so the concrete subclass decides how a value is stored.
     * setVariable in that subclass routes to these setters by id.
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
     * Each getter returns the stored field with no default or conversion, so null means the value
     * was never set or was set to null.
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
    public static AboutUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_about_us_fragment and returns the binding the library creates for it.
        return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.taxi_about_us_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AboutUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutUsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and no container's layout
        // params are applied.
        return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.taxi_about_us_fragment, null, false, component);
    }
    public static AboutUsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree that has already been inflated, and casts the library's result to
        // this type.
        return (AboutUsFragmentBinding)bind(component, view, R.layout.taxi_about_us_fragment);
    }
}
