/*
 * Holds the views and theme values for the taxi add-card screen layout. The layout's views are
 * exposed as final fields, and the theme values (colors as Integer, fonts and sizes as String) sit
 * in bindable fields with plain getters. The setters are abstract, so a concrete subclass decides
 * whether a change refreshes the views or is only stored. Callers get an instance from the static
 * inflate or bind factories, which hand the add-card layout id to ViewDataBinding. The constructor
 * then stores the located views and registers the included loading binding.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.stripe.android.view.CardInputWidget;

public abstract class AddCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button addCard;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageView coreActivityPageBackground;

  @NonNull
  public final ImageView coreActivityPageBackgroundOverlay;

  @NonNull
  public final ImageView coreAppBackground;

  @NonNull
  public final ConstraintLayout liMain;

  @NonNull
  public final LinearLayout liPage;

  /**
   * This is the binding of an included layout, not a plain view, so it has its own bindings that
   * the containing binding must drive.
   */
  @NonNull
  public final TaxiLoadingBinding loadingView;

  @NonNull
  public final ImageView paymentCancel;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final LinearLayout screenDefaultToolbar;

  /**
   * Theme values are boxed, so null means a value was never supplied; the subclass setters write
   * these fields.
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

  /**
   * Each getter returns whatever the last setter stored, or null before any set; no conversion or
   * default is applied.
   */
  public Integer getMenuIconColor() {
    return mMenuIconColor;
  }

  public String getMenuItemFontName() {
    return mMenuItemFontName;
  }

  public Integer getMenuItemTextColor() {
    return mMenuItemTextColor;
  }

  public String getMenuItemFontSize() {
    return mMenuItemFontSize;
  }

  public Integer getMenuBgColor() {
    return mMenuBgColor;
  }

  public Integer getActiveColor() {
    return mActiveColor;
  }

  public Integer getHeaderBarBackgroundColor() {
    return mHeaderBarBackgroundColor;
  }

  public Integer getHeaderBarTextColor() {
    return mHeaderBarTextColor;
  }

  public Integer getHeaderBarIconColor() {
    return mHeaderBarIconColor;
  }

  public String getHeaderBarFont() {
    return mHeaderBarFont;
  }

  public String getHeaderBarTextSize() {
    return mHeaderBarTextSize;
  }

  public Integer getPButtonBGColor() {
    return mPButtonBGColor;
  }

  public Integer getPButtonTextColor() {
    return mPButtonTextColor;
  }

  public String getPButtonFontName() {
    return mPButtonFontName;
  }

  public String getPButtonTextSize() {
    return mPButtonTextSize;
  }

  public Integer getContentTextColor() {
    return mContentTextColor;
  }

  public String getContentFontName() {
    return mContentFontName;
  }

  public String getContentTextSize() {
    return mContentTextSize;
  }

  public Integer getFieldBgColor() {
    return mFieldBgColor;
  }

  public Integer getFieldTextColor() {
    return mFieldTextColor;
  }

  public Integer getBorderColor() {
    return mBorderColor;
  }

  public Integer getTransparentColor() {
    return mTransparentColor;
  }

  /**
   * The subclass passes in views it has already located from the inflated tree, in this fixed
   * order. _localFieldCount tells the base class how many child objects it will observe for
   * changes.
   */
  protected AddCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCard, CardInputWidget cardInputWidget, ImageView coreActivityPageBackground,
      ImageView coreActivityPageBackgroundOverlay, ImageView coreAppBackground,
      ConstraintLayout liMain, LinearLayout liPage, TaxiLoadingBinding loadingView,
      ImageView paymentCancel, TextView paymentMethod, LinearLayout screenDefaultToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.cardInputWidget = cardInputWidget;
    this.coreActivityPageBackground = coreActivityPageBackground;
    this.coreActivityPageBackgroundOverlay = coreActivityPageBackgroundOverlay;
    this.coreAppBackground = coreAppBackground;
    this.liMain = liMain;
    this.liPage = liPage;
    this.loadingView = loadingView;
    // Links the included loading binding to this one, so its rebind requests and pending state are
    // handled through this binding instead of on their own.
    setContainedBinding(this.loadingView);
    this.paymentCancel = paymentCancel;
    this.paymentMethod = paymentMethod;
    this.screenDefaultToolbar = screenDefaultToolbar;
  }

  /**
   * The implementation chooses per property whether a change sets a dirty bit and schedules a
   * rebind, or only stores the value.
   */
  public abstract void setMenuBgColor(@Nullable Integer menuBgColor);

  public abstract void setMenuIconColor(@Nullable Integer menuIconColor);

  public abstract void setPButtonTextSize(@Nullable String pButtonTextSize);

  public abstract void setHeaderBarFont(@Nullable String headerBarFont);

  public abstract void setFieldBgColor(@Nullable Integer fieldBgColor);

  public abstract void setActiveColor(@Nullable Integer activeColor);

  public abstract void setMenuItemTextColor(@Nullable Integer menuItemTextColor);

  public abstract void setHeaderBarTextColor(@Nullable Integer headerBarTextColor);

  public abstract void setContentTextSize(@Nullable String contentTextSize);

  public abstract void setHeaderBarTextSize(@Nullable String headerBarTextSize);

  public abstract void setHeaderBarIconColor(@Nullable Integer headerBarIconColor);

  public abstract void setTransparentColor(@Nullable Integer transparentColor);

  public abstract void setBorderColor(@Nullable Integer borderColor);

  public abstract void setContentFontName(@Nullable String contentFontName);

  public abstract void setHeaderBarBackgroundColor(@Nullable Integer headerBarBackgroundColor);

  public abstract void setContentTextColor(@Nullable Integer contentTextColor);

  public abstract void setPButtonBGColor(@Nullable Integer pButtonBGColor);

  public abstract void setFieldTextColor(@Nullable Integer fieldTextColor);

  public abstract void setMenuItemFontSize(@Nullable String menuItemFontSize);

  public abstract void setPButtonFontName(@Nullable String pButtonFontName);

  public abstract void setMenuItemFontName(@Nullable String menuItemFontName);

  public abstract void setPButtonTextColor(@Nullable Integer pButtonTextColor);

  /**
   * Uses the app-wide default binding component; this is the usual entry point when inflating into
   * a parent.
   */
  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as is to inflateInternal with the add-card layout id; as with
   * LayoutInflater, attachToRoot only has an effect when root is non-null.
   */
  @Deprecated
  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCardActivityBinding>inflateInternal(inflater, R.layout.taxi_add_card_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<AddCardActivityBinding>inflateInternal(inflater, R.layout.taxi_add_card_activity, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated, using the default component.
   */
  @NonNull
  public static AddCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or looks up the binding for this layout id on the given view; the cast
    // assumes the view came from taxi_add_card_activity.
    return (AddCardActivityBinding)bind(component, view, R.layout.taxi_add_card_activity);
  }
}
