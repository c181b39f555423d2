/*
 * Holds the views and theme values for the add_card layout: a container and a button as final
 * fields, plus eight bindable theme values (button and menu-item colors, fonts and sizes). Each
 * value has a getter, and its setter is abstract for a subclass to implement. Instances come from
 * the static inflate or bind factories, which pass the layout id to ViewDataBinding. The
 * constructor only stores the two views.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class AddCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final Button paymentLabel;

  /**
   * The values are boxed, so null means unset; each getter returns the last stored value or null.
   */
  @Bindable
  protected Integer mMenuIconColor;

  @Bindable
  protected String mMenuItemFontName;

  @Bindable
  protected Integer mMenuItemTextColor;

  @Bindable
  protected String mMenuItemFontSize;

  @Bindable
  protected Integer mPButtonBGColor;

  @Bindable
  protected Integer mPButtonTextColor;

  @Bindable
  protected String mPButtonFontName;

  @Bindable
  protected String mPButtonTextSize;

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

  /**
   * The subclass passes in the two views it has located; _localFieldCount goes to the base class
   * for change observation.
   */
  protected AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCard, Button paymentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.paymentLabel = paymentLabel;
  }

  /**
   * Each implementation decides whether setting a value refreshes the views or only stores it.
   */
  public abstract void setMenuIconColor(@Nullable Integer menuIconColor);

  public abstract void setMenuItemFontName(@Nullable String menuItemFontName);

  public abstract void setMenuItemTextColor(@Nullable Integer menuItemTextColor);

  public abstract void setMenuItemFontSize(@Nullable String menuItemFontSize);

  public abstract void setPButtonBGColor(@Nullable Integer pButtonBGColor);

  public abstract void setPButtonTextColor(@Nullable Integer pButtonTextColor);

  public abstract void setPButtonFontName(@Nullable String pButtonFontName);

  public abstract void setPButtonTextSize(@Nullable String pButtonTextSize);

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal with the add_card layout id; attachToRoot has an
   * effect only when root is non-null.
   */
  @Deprecated
  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCardBinding>inflateInternal(inflater, R.layout.add_card, root, attachToRoot, component);
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCardBinding>inflateInternal(inflater, R.layout.add_card, null, false, component);
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the given view was inflated from add_card.
   */
  @Deprecated
  @NonNull
  public static AddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddCardBinding)bind(component, view, R.layout.add_card);
  }
}
