/*
 * Declares the typed binding for the taxi_landing_home_page layout. It exposes thirty-five views
 * and two nested bindings, TaxiLoadingBinding and SendRequest, as final fields, and declares
 * thirty-one nullable bindable values covering labels and addresses, field and button styles, menu
 * styles and content styles. The constructor stores the views and registers both nested bindings
 * as contained in this one. The setters are abstract, so pushing values to the views is left to a
 * concrete subclass, while the getters return the stored fields. Static inflate and bind factories
 * tie the binding to taxi_landing_home_page.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public abstract class TaxiLandingFragmentBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, set once from the mapped hierarchy, so callers use
     * them directly for listeners and visibility changes.
     */
    @NonNull
    public final android.widget.TextView addNotes;
    @NonNull
    public final android.widget.Button btnPromocodeApply;
    @NonNull
    public final com.snappy.core.views.CoreIconView btnPromocodeBack;
    @NonNull
    public final android.widget.TextView cardInfo;
    /**
     * The binding holds only the reference; the list shows nothing until the caller gives the
     * RecyclerView an adapter and a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carsList;
    @NonNull
    public final android.widget.Button confirmCancel;
    @NonNull
    public final android.widget.Button confirmNow;
    @NonNull
    public final android.widget.ImageView driverCar;
    @NonNull
    public final android.widget.TextView driverDistance;
    @NonNull
    public final android.widget.TextView driverFound;
    @NonNull
    public final android.widget.TextView dropOffAddress;
    /**
     * Text typed into the promo code box is read from this field by callers. None of the bindable
     * values below is declared as its content.
     */
    @NonNull
    public final android.widget.EditText edtPromocode;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.TextView fareEstimate;
    @NonNull
    public final android.widget.ImageView goToCurrentDropPosition;
    @NonNull
    public final android.widget.ImageView goToCurrentPickupPosition;
    @NonNull
    public final android.widget.LinearLayout lnrCardAcceptPanel;
    @NonNull
    public final android.widget.LinearLayout lnrOutBookNowLater;
    @NonNull
    public final android.widget.LinearLayout lnrOutConfirmNowLater;
    @NonNull
    public final android.widget.LinearLayout lnrsecpay;
    /**
     * This field is a binding object for an included layout, not a view. Its own views and
     * variables are reached through it.
     */
    @NonNull
    public final TaxiLoadingBinding loadingView;
    @NonNull
    public final android.widget.LinearLayout notesLayout;
    @NonNull
    public final android.widget.ImageView pinDrop;
    @NonNull
    public final android.widget.LinearLayout promocedelayout;
    @NonNull
    public final android.widget.RelativeLayout relativeCardInfo;
    @NonNull
    public final android.widget.Button rideLater;
    @NonNull
    public final android.widget.Button rideNow;
    @NonNull
    public final android.widget.RelativeLayout rlCar;
    @NonNull
    public final android.widget.RelativeLayout rltPromocodePanel;
    /**
     * The included send-request layout, typed as the abstract SendRequest, so its cancel button,
     * main layout and four setters can be reached through this field.
     */
    @NonNull
    public final SendRequest sendRequest;
    @NonNull
    public final android.widget.TextView showAddrTextView;
    @NonNull
    public final android.widget.LinearLayout showAddress;
    @NonNull
    public final android.widget.LinearLayout showDropOff;
    @NonNull
    public final android.widget.TextView textPromocode;
    @NonNull
    public final android.widget.TextView txtCardNumber;
    @NonNull
    public final android.widget.TextView txtEnterPromocode;
    @NonNull
    public final android.widget.TextView txtPromoNumber;
    /**
     * All 31 bindable values are boxed and nullable, and each is null until its setter runs. The
     * first nine are display strings, and the rest are colours (Integer) and sizes and font names
     * (String).
     */
    @Bindable
    protected String mPickupLocation;
    @Bindable
    protected String mDropOff;
    @Bindable
    protected String mNoDriverFound;
    @Bindable
    protected String mPaymentMethod;
    @Bindable
    protected String mBookNow;
    @Bindable
    protected String mBookLater;
    @Bindable
    protected String mHeaderBackIcon;
    @Bindable
    protected String mCurrentAddress;
    @Bindable
    protected String mDropAddress;
    @Bindable
    protected Integer mFieldBgColor;
    @Bindable
    protected Integer mFieldTextColor;
    @Bindable
    protected String mFieldTextSize;
    @Bindable
    protected String mFontName;
    @Bindable
    protected Integer mPButtonBGColor;
    @Bindable
    protected Integer mPButtonTextColor;
    @Bindable
    protected String mPButtonTextSize;
    @Bindable
    protected String mPButtonFontName;
    @Bindable
    protected Integer mSButtonBGColor;
    @Bindable
    protected Integer mSButtonTextColor;
    @Bindable
    protected String mSButtonTextSize;
    @Bindable
    protected String mSButtonFontName;
    @Bindable
    protected Integer mMenuBgColor;
    /**
     * The content colour, font and size here are separate fields from the same-named values of
     * sendRequest. Nothing in this class copies them across, so styling the included layout needs
     * its own setters.
     */
    @Bindable
    protected Integer mContentTextColor;
    @Bindable
    protected String mContentTextFont;
    @Bindable
    protected String mContentTextSize;
    @Bindable
    protected Integer mBorderColor;
    @Bindable
    protected Integer mTransparentColor;
    @Bindable
    protected Integer mMenuIconColor;
    @Bindable
    protected String mMenuItemFontName;
    @Bindable
    protected Integer mMenuItemTextColor;
    @Bindable
    protected String mMenuItemFontSize;
    /**
     * The thirty-seven parameters follow the order of the field declarations. The two
     * binding-typed ones (loadingView and sendRequest) are built by the subclass from the included
     * layouts before this constructor runs.
     */
    protected TaxiLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addNotes
        , android.widget.Button btnPromocodeApply
        , com.snappy.core.views.CoreIconView btnPromocodeBack
        , android.widget.TextView cardInfo
        , androidx.recyclerview.widget.RecyclerView carsList
        , android.widget.Button confirmCancel
        , android.widget.Button confirmNow
        , android.widget.ImageView driverCar
        , android.widget.TextView driverDistance
        , android.widget.TextView driverFound
        , android.widget.TextView dropOffAddress
        , android.widget.EditText edtPromocode
        , android.widget.TextView emptyView
        , android.widget.TextView fareEstimate
        , android.widget.ImageView goToCurrentDropPosition
        , android.widget.ImageView goToCurrentPickupPosition
        , android.widget.LinearLayout lnrCardAcceptPanel
        , android.widget.LinearLayout lnrOutBookNowLater
        , android.widget.LinearLayout lnrOutConfirmNowLater
        , android.widget.LinearLayout lnrsecpay
        , TaxiLoadingBinding loadingView
        , android.widget.LinearLayout notesLayout
        , android.widget.ImageView pinDrop
        , android.widget.LinearLayout promocedelayout
        , android.widget.RelativeLayout relativeCardInfo
        , android.widget.Button rideLater
        , android.widget.Button rideNow
        , android.widget.RelativeLayout rlCar
        , android.widget.RelativeLayout rltPromocodePanel
        , SendRequest sendRequest
        , android.widget.TextView showAddrTextView
        , android.widget.LinearLayout showAddress
        , android.widget.LinearLayout showDropOff
        , android.widget.TextView textPromocode
        , android.widget.TextView txtCardNumber
        , android.widget.TextView txtEnterPromocode
        , android.widget.TextView txtPromoNumber
        ) {
        // The super call must come first. The final fields are then written only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNotes = addNotes;
        this.btnPromocodeApply = btnPromocodeApply;
        this.btnPromocodeBack = btnPromocodeBack;
        this.cardInfo = cardInfo;
        this.carsList = carsList;
        this.confirmCancel = confirmCancel;
        this.confirmNow = confirmNow;
        this.driverCar = driverCar;
        this.driverDistance = driverDistance;
        this.driverFound = driverFound;
        this.dropOffAddress = dropOffAddress;
        this.edtPromocode = edtPromocode;
        this.emptyView = emptyView;
        this.fareEstimate = fareEstimate;
        this.goToCurrentDropPosition = goToCurrentDropPosition;
        this.goToCurrentPickupPosition = goToCurrentPickupPosition;
        this.lnrCardAcceptPanel = lnrCardAcceptPanel;
        this.lnrOutBookNowLater = lnrOutBookNowLater;
        this.lnrOutConfirmNowLater = lnrOutConfirmNowLater;
        this.lnrsecpay = lnrsecpay;
        this.loadingView = loadingView;
        // Marks the loading binding as contained by this one. A contained binding hands its rebind
        // requests to its container instead of scheduling its own, so this binding's pass also
        // drives the included layout. The call needs the field already assigned, which is why it
        // follows the assignment.
        setContainedBinding(this.loadingView);
        this.notesLayout = notesLayout;
        this.pinDrop = pinDrop;
        this.promocedelayout = promocedelayout;
        this.relativeCardInfo = relativeCardInfo;
        this.rideLater = rideLater;
        this.rideNow = rideNow;
        this.rlCar = rlCar;
        this.rltPromocodePanel = rltPromocodePanel;
        this.sendRequest = sendRequest;
        // Does the same for the send-request binding. Its setters then schedule work through this
        // binding rather than on their own.
        setContainedBinding(this.sendRequest);
        this.showAddrTextView = showAddrTextView;
        this.showAddress = showAddress;
        this.showDropOff = showDropOff;
        this.textPromocode = textPromocode;
        this.txtCardNumber = txtCardNumber;
        this.txtEnterPromocode = txtEnterPromocode;
        this.txtPromoNumber = txtPromoNumber;
    }
    /**
     * Every setter is abstract, so whether a value only gets stored or also updates a view is
     * decided by the implementing subclass.
     */
    public abstract void setPickupLocation(@Nullable String PickupLocation);
    public abstract void setDropOff(@Nullable String DropOff);
    public abstract void setNoDriverFound(@Nullable String NoDriverFound);
    public abstract void setPaymentMethod(@Nullable String PaymentMethod);
    public abstract void setBookNow(@Nullable String BookNow);
    public abstract void setBookLater(@Nullable String BookLater);
    public abstract void setHeaderBackIcon(@Nullable String HeaderBackIcon);
    public abstract void setCurrentAddress(@Nullable String CurrentAddress);
    public abstract void setDropAddress(@Nullable String DropAddress);
    public abstract void setFieldBgColor(@Nullable Integer FieldBgColor);
    public abstract void setFieldTextColor(@Nullable Integer FieldTextColor);
    public abstract void setFieldTextSize(@Nullable String FieldTextSize);
    public abstract void setFontName(@Nullable String FontName);
    public abstract void setPButtonBGColor(@Nullable Integer PButtonBGColor);
    public abstract void setPButtonTextColor(@Nullable Integer PButtonTextColor);
    public abstract void setPButtonTextSize(@Nullable String PButtonTextSize);
    public abstract void setPButtonFontName(@Nullable String PButtonFontName);
    public abstract void setSButtonBGColor(@Nullable Integer SButtonBGColor);
    public abstract void setSButtonTextColor(@Nullable Integer SButtonTextColor);
    public abstract void setSButtonTextSize(@Nullable String SButtonTextSize);
    public abstract void setSButtonFontName(@Nullable String SButtonFontName);
    public abstract void setMenuBgColor(@Nullable Integer MenuBgColor);
    public abstract void setContentTextColor(@Nullable Integer ContentTextColor);
    public abstract void setContentTextFont(@Nullable String ContentTextFont);
    public abstract void setContentTextSize(@Nullable String ContentTextSize);
    public abstract void setBorderColor(@Nullable Integer BorderColor);
    public abstract void setTransparentColor(@Nullable Integer TransparentColor);
    public abstract void setMenuIconColor(@Nullable Integer MenuIconColor);
    public abstract void setMenuItemFontName(@Nullable String MenuItemFontName);
    public abstract void setMenuItemTextColor(@Nullable Integer MenuItemTextColor);
    public abstract void setMenuItemFontSize(@Nullable String MenuItemFontSize);
    /**
     * The getters return the stored field without reading any view, so they show the last value
     * handed to a setter, or null if none was.
     */
    @Nullable
    public String getPickupLocation() {
        return mPickupLocation;
    }
    @Nullable
    public String getDropOff() {
        return mDropOff;
    }
    @Nullable
    public String getNoDriverFound() {
        return mNoDriverFound;
    }
    @Nullable
    public String getPaymentMethod() {
        return mPaymentMethod;
    }
    @Nullable
    public String getBookNow() {
        return mBookNow;
    }
    @Nullable
    public String getBookLater() {
        return mBookLater;
    }
    @Nullable
    public String getHeaderBackIcon() {
        return mHeaderBackIcon;
    }
    @Nullable
    public String getCurrentAddress() {
        return mCurrentAddress;
    }
    @Nullable
    public String getDropAddress() {
        return mDropAddress;
    }
    /**
     * The field, primary button, secondary button, menu and content getters below follow the same
     * pattern as the display strings: each returns its field directly.
     */
    @Nullable
    public Integer getFieldBgColor() {
        return mFieldBgColor;
    }
    @Nullable
    public Integer getFieldTextColor() {
        return mFieldTextColor;
    }
    @Nullable
    public String getFieldTextSize() {
        return mFieldTextSize;
    }
    @Nullable
    public String getFontName() {
        return mFontName;
    }
    @Nullable
    public Integer getPButtonBGColor() {
        return mPButtonBGColor;
    }
    @Nullable
    public Integer getPButtonTextColor() {
        return mPButtonTextColor;
    }
    @Nullable
    public String getPButtonTextSize() {
        return mPButtonTextSize;
    }
    @Nullable
    public String getPButtonFontName() {
        return mPButtonFontName;
    }
    @Nullable
    public Integer getSButtonBGColor() {
        return mSButtonBGColor;
    }
    @Nullable
    public Integer getSButtonTextColor() {
        return mSButtonTextColor;
    }
    @Nullable
    public String getSButtonTextSize() {
        return mSButtonTextSize;
    }
    @Nullable
    public String getSButtonFontName() {
        return mSButtonFontName;
    }
    @Nullable
    public Integer getMenuBgColor() {
        return mMenuBgColor;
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
    @Nullable
    public Integer getBorderColor() {
        return mBorderColor;
    }
    @Nullable
    public Integer getTransparentColor() {
        return mTransparentColor;
    }
    @Nullable
    public Integer getMenuIconColor() {
        return mMenuIconColor;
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
    @NonNull
    public static TaxiLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates taxi_landing_home_page under root, attaching it only when attachToRoot is true.
        // The returned binding already holds both nested bindings.
        return ViewDataBinding.<TaxiLandingFragmentBinding>inflateInternal(inflater, R.layout.taxi_landing_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static TaxiLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaxiLandingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root view
        // with no parent layout params applied.
        return ViewDataBinding.<TaxiLandingFragmentBinding>inflateInternal(inflater, R.layout.taxi_landing_home_page, null, false, component);
    }
    public static TaxiLandingFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaxiLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from taxi_landing_home_page; any other layout
        // yields a binding of a different type.
        return (TaxiLandingFragmentBinding)bind(component, view, R.layout.taxi_landing_home_page);
    }
}
