/*
 * Binds the taxi_remove_card layout, holding final references to its card-detail text views,
 * divider, close icon, nested loading binding, remove button and secured input field, plus
 * nullable bindable style and text values. Each bindable value has an abstract setter, which
 * RemoveCardBindingImpl implements to push the value into the views, and a getter that returns the
 * stored field. The static inflate and bind methods create an instance from
 * R.layout.taxi_remove_card through ViewDataBinding, either by inflating a new view tree or by
 * attaching to one that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.kotlin.mNative.taxi.R;
import com.snappy.core.views.CoreIconView;

public abstract class RemoveCardBinding extends ViewDataBinding {
  /**
   * Shows the card's expiry date value; the subclass also applies the menu-item font, color and
   * size to it along with the other three card text rows.
   */
  @NonNull
  public final TextView cardExipryDate;

  @NonNull
  public final TextView cardExpiryText;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  /**
   * Plain view whose background color is set from activeMenuColor.
   */
  @NonNull
  public final View divider;

  /**
   * Close icon; the subclass draws it from closeIcon tinted with menuIconColor.
   */
  @NonNull
  public final CoreIconView iconCloseView;

  /**
   * Binding of the included loading layout, held as a binding rather than a view so this binding
   * can invalidate, execute and pass its lifecycle owner to it.
   */
  @NonNull
  public final TaxiLoadingBinding loadingView;

  @NonNull
  public final Button removeCardBtn;

  /**
   * Input field whose text the subclass fills from cardNumberValue and styles like the card rows.
   */
  @NonNull
  public final TextInputEditText securedPassword;

  /**
   * Primary-button styling for removeCardBtn; colors are boxed Integers and font name and size are
   * Strings, and all may be null until their setters run.
   */
  @Bindable
  protected Integer mPButtonBGColor;

  @Bindable
  protected Integer mPButtonTextColor;

  @Bindable
  protected String mPButtonFontName;

  @Bindable
  protected String mPButtonTextSize;

  /**
   * Menu styling values: the background color goes to the root container, the icon color to the
   * close icon, the active color to the divider, and the item font, text color and size to the
   * card rows and input field.
   */
  @Bindable
  protected Integer mMenuBgColor;

  @Bindable
  protected Integer mMenuIconColor;

  @Bindable
  protected Integer mActiveMenuColor;

  @Bindable
  protected String mMenuItemFontName;

  @Bindable
  protected Integer mMenuItemTextColor;

  @Bindable
  protected String mMenuItemFontSize;

  @Bindable
  protected Integer mIconColor;

  @Bindable
  protected String mCloseIcon;

  /**
   * Stored by its setter, but the subclass applies only the primary-button colors to
   * removeCardBtn.
   */
  @Bindable
  protected Integer mButtonBgColor;

  /**
   * Text values: the three label and value pairs fill the card rows, and mRemove becomes the
   * button's label.
   */
  @Bindable
  protected String mCardTypeText;

  @Bindable
  protected String mCardNumberText;

  @Bindable
  protected String mCardNumberValue;

  @Bindable
  protected String mCardExpiryDateText;

  @Bindable
  protected String mCardExpiryDate;

  @Bindable
  protected String mRemove;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * subclass passes 1, for the loading view.
   */
  protected RemoveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardExipryDate, TextView cardExpiryText, TextView cardNumber, TextView cardType,
      View divider, CoreIconView iconCloseView, TaxiLoadingBinding loadingView, Button removeCardBtn,
      TextInputEditText securedPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExipryDate = cardExipryDate;
    this.cardExpiryText = cardExpiryText;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.divider = divider;
    this.iconCloseView = iconCloseView;
    this.loadingView = loadingView;
    // Registers the nested loading binding with this one as its container; the field must be
    // assigned first, since its value is what gets registered.
    setContainedBinding(this.loadingView);
    this.removeCardBtn = removeCardBtn;
    this.securedPassword = securedPassword;
  }

  /**
   * Each setter is implemented in the subclass; most store the value, set a dirty bit and request
   * a rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setPButtonBGColor(@Nullable Integer PButtonBGColor);

  public abstract void setPButtonTextColor(@Nullable Integer PButtonTextColor);

  public abstract void setPButtonFontName(@Nullable String PButtonFontName);

  public abstract void setPButtonTextSize(@Nullable String PButtonTextSize);

  public abstract void setMenuBgColor(@Nullable Integer menuBgColor);

  public abstract void setMenuIconColor(@Nullable Integer menuIconColor);

  public abstract void setActiveMenuColor(@Nullable Integer activeMenuColor);

  public abstract void setMenuItemFontName(@Nullable String menuItemFontName);

  public abstract void setMenuItemTextColor(@Nullable Integer menuItemTextColor);

  public abstract void setMenuItemFontSize(@Nullable String menuItemFontSize);

  public abstract void setIconColor(@Nullable Integer iconColor);

  public abstract void setCloseIcon(@Nullable String closeIcon);

  public abstract void setButtonBgColor(@Nullable Integer buttonBgColor);

  public abstract void setCardTypeText(@Nullable String cardTypeText);

  public abstract void setCardNumberText(@Nullable String cardNumberText);

  public abstract void setCardNumberValue(@Nullable String cardNumberValue);

  public abstract void setCardExpiryDateText(@Nullable String cardExpiryDateText);

  public abstract void setCardExpiryDate(@Nullable String cardExpiryDate);

  public abstract void setRemove(@Nullable String remove);

  /**
   * Getters return the last value passed to the matching setter, or null if it has not been set
   * yet.
   */
  @Nullable
  public Integer getPButtonBGColor() {
    return mPButtonBGColor;
  }

  @Nullable
  public Integer getPButtonTextColor() {
    return mPButtonTextColor;
  }

  @Nullable
  public String getPButtonFontName() {
    return mPButtonFontName;
  }

  @Nullable
  public String getPButtonTextSize() {
    return mPButtonTextSize;
  }

  @Nullable
  public Integer getMenuBgColor() {
    return mMenuBgColor;
  }

  @Nullable
  public Integer getMenuIconColor() {
    return mMenuIconColor;
  }

  @Nullable
  public Integer getActiveMenuColor() {
    return mActiveMenuColor;
  }

  @Nullable
  public String getMenuItemFontName() {
    return mMenuItemFontName;
  }

  @Nullable
  public Integer getMenuItemTextColor() {
    return mMenuItemTextColor;
  }

  @Nullable
  public String getMenuItemFontSize() {
    return mMenuItemFontSize;
  }

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  @Nullable
  public String getCloseIcon() {
    return mCloseIcon;
  }

  @Nullable
  public Integer getButtonBgColor() {
    return mButtonBgColor;
  }

  @Nullable
  public String getCardTypeText() {
    return mCardTypeText;
  }

  @Nullable
  public String getCardNumberText() {
    return mCardNumberText;
  }

  @Nullable
  public String getCardNumberValue() {
    return mCardNumberValue;
  }

  @Nullable
  public String getCardExpiryDateText() {
    return mCardExpiryDateText;
  }

  @Nullable
  public String getCardExpiryDate() {
    return mCardExpiryDate;
  }

  @Nullable
  public String getRemove() {
    return mRemove;
  }

  /**
   * Inflates a new view tree; root and attachToRoot behave as in LayoutInflater.inflate, so
   * passing false with a non-null root uses the parent only for layout parameters.
   */
  @NonNull
  public static RemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.taxi_remove_card and returns the binding created for the
    // resulting view tree.
    return ViewDataBinding.<RemoveCardBinding>inflateInternal(inflater, R.layout.taxi_remove_card, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view tree with no parent, for callers that will add the root view
   * themselves.
   */
  @NonNull
  public static RemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned binding's root is not yet part of any view
    // hierarchy.
    return ViewDataBinding.<RemoveCardBinding>inflateInternal(inflater, R.layout.taxi_remove_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from taxi_remove_card instead of inflating a new one.
   */
  public static RemoveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout; bind looks the binding up by the
    // layout id.
    return (RemoveCardBinding)bind(component, view, R.layout.taxi_remove_card);
  }
}
