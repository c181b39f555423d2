/*
 * Binds the taxi landing screen layout to a set of string and colour variables. Each setter stores
 * its value, sets one bit in a shared dirty mask and asks for a rebind. executeBindings later
 * copies the mask, clears it and pushes only the changed values into text views, buttons and an
 * icon through CoreBindingAdapter and TextViewBindingAdapter. Two included layouts, a loading view
 * and a send-request view, are mapped with the main views, kept in step through invalidateAll,
 * hasPendingBindings and setLifecycleOwner, and run at the end of every pass.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

/**
 * The bit layout of mDirtyFlags ties each setter to the blocks in executeBindings. Adding a
 * variable means choosing a free bit, setting it in the new setter and adding it to every mask
 * that should react to it.
 */
public class TaxiLandingFragmentBindingImpl extends TaxiLandingFragmentBinding {

    /**
     * Describes the layouts included into the root view, which is slot 0, so mapBindings can
     * create their bindings in the right slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id rather than by a binding tag. Each maps to a slot from 27 to
     * 39; none of them is touched in executeBindings, and they reach the base class only as
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count and must match the size passed to mapBindings. Slots 0 to 24
        // hold tagged views, 25 and 26 the two includes, and 27 to 39 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The loading error view goes to slot 25 and the send-request view to slot 26; the
        // constructor casts those slots to TaxiLoadingBinding and SendRequest.
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view", "taxi_send_request"},
            new int[] {25, 26},
            new int[] {R.layout.taxi_common_loading_error_view, R.layout.taxi_send_request});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_drop, 27);
        sViewsWithIds.put(R.id.go_to_current_pickup_position, 28);
        sViewsWithIds.put(R.id.go_to_current_drop_position, 29);
        sViewsWithIds.put(R.id.driver_car, 30);
        sViewsWithIds.put(R.id.rl_car, 31);
        sViewsWithIds.put(R.id.cars_list, 32);
        sViewsWithIds.put(R.id.notes_layout, 33);
        sViewsWithIds.put(R.id.relative_card_info, 34);
        sViewsWithIds.put(R.id.lnrsecpay, 35);
        sViewsWithIds.put(R.id.promocedelayout, 36);
        sViewsWithIds.put(R.id.lnr_card_accept_panel, 37);
        sViewsWithIds.put(R.id.lnr_out_book_now_later, 38);
        sViewsWithIds.put(R.id.lnr_out_confirm_now_later, 39);
    }
    /**
     * Root layout and two text views that have bindings but no field in the base class, so only
     * this class keeps them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the pickup location text and also takes the content text colour, font and size.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the drop-off text and takes the same content styling as mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x200000000. Bits 0x1 and 0x2 track the two includes. 0x4 to 0x4000000
     * belong to the setters from setPickupLocation through setContentTextSize in setVariable
     * order, and 0x20000000 belongs to the menu icon colour.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 40-entry array using the tags, the include
     * table and the id table above. It then hands the array to the private constructor.
     */
    public TaxiLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TaxiLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local observable fields handled by onFieldChange: 0 for
        // loadingView and 1 for sendRequest. The remaining arguments are cast from their slots in
        // the order the base class takes its view fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[24]
            , (com.snappy.core.views.CoreIconView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (TaxiLoadingBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (SendRequest) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag mapBindings used to find each bound view, so those tags are not left on
        // the views after mapping.
        this.addNotes.setTag(null);
        this.btnPromocodeApply.setTag(null);
        this.btnPromocodeBack.setTag(null);
        this.cardInfo.setTag(null);
        this.confirmCancel.setTag(null);
        this.confirmNow.setTag(null);
        this.driverDistance.setTag(null);
        this.driverFound.setTag(null);
        this.dropOffAddress.setTag(null);
        this.edtPromocode.setTag(null);
        this.emptyView.setTag(null);
        this.fareEstimate.setTag(null);
        // The three views without base-class fields are taken from slots 0, 2 and 5 and kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rideLater.setTag(null);
        this.rideNow.setTag(null);
        this.rltPromocodePanel.setTag(null);
        this.showAddrTextView.setTag(null);
        this.showAddress.setTag(null);
        this.showDropOff.setTag(null);
        this.textPromocode.setTag(null);
        this.txtCardNumber.setTag(null);
        this.txtEnterPromocode.setTag(null);
        this.txtPromoNumber.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Invalidates both includes and requests the first pass. Without this call nothing would
        // be bound until some setter ran, and variables left null would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The full-rebind bit is part of every mask in executeBindings,
        // so this single bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately
        // before the rebind is requested.
        loadingView.invalidateAll();
        sendRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include. A non-zero mask in any of them means a
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (sendRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for an id it does not know, so the
     * caller can tell the value was not taken. A value of the wrong type fails at the cast with
     * ClassCastException, while null passes any cast and reaches the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7143445 == variableId) {
            setPickupLocation((String) variable);
        }
        else if (7143443 == variableId) {
            setDropOff((String) variable);
        }
        else if (7143449 == variableId) {
            setNoDriverFound((String) variable);
        }
        else if (7143440 == variableId) {
            setPaymentMethod((String) variable);
        }
        else if (7143424 == variableId) {
            setBookNow((String) variable);
        }
        else if (7143469 == variableId) {
            setBookLater((String) variable);
        }
        else if (7143429 == variableId) {
            setHeaderBackIcon((String) variable);
        }
        else if (7143478 == variableId) {
            setCurrentAddress((String) variable);
        }
        else if (7143432 == variableId) {
            setDropAddress((String) variable);
        }
        else if (7143442 == variableId) {
            // Colour ids take an Integer, which may be null; the setter stores it as it comes and
            // executeBindings passes it on unchanged.
            setFieldBgColor((Integer) variable);
        }
        else if (7143454 == variableId) {
            setFieldTextColor((Integer) variable);
        }
        else if (7143475 == variableId) {
            setFieldTextSize((String) variable);
        }
        else if (23 == variableId) {
            setFontName((String) variable);
        }
        else if (7143441 == variableId) {
            setPButtonBGColor((Integer) variable);
        }
        else if (7143483 == variableId) {
            setPButtonTextColor((Integer) variable);
        }
        else if (7143462 == variableId) {
            setPButtonTextSize((String) variable);
        }
        else if (7143465 == variableId) {
            setPButtonFontName((String) variable);
        }
        else if (7143451 == variableId) {
            setSButtonBGColor((Integer) variable);
        }
        else if (7143447 == variableId) {
            setSButtonTextColor((Integer) variable);
        }
        else if (7143482 == variableId) {
            setSButtonTextSize((String) variable);
        }
        else if (7143456 == variableId) {
            setSButtonFontName((String) variable);
        }
        else if (7143433 == variableId) {
            setMenuBgColor((Integer) variable);
        }
        else if (41 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (7143446 == variableId) {
            setContentTextFont((String) variable);
        }
        else if (28 == variableId) {
            setContentTextSize((String) variable);
        }
        else if (3 == variableId) {
            setBorderColor((Integer) variable);
        }
        else if (7143471 == variableId) {
            setTransparentColor((Integer) variable);
        }
        else if (7143480 == variableId) {
            setMenuIconColor((Integer) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((String) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((Integer) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((String) variable);
        }
        else {
            // An unknown id falls through to here and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each marking setter keeps this order: store the field, set its bit under the lock, notify
     * observers of the property id, then request a rebind. Storing first means a pass that starts
     * right away already sees the new value. For example, setPickupLocation("X") sets bit 0x4. The
     * next executeBindings then finds 0x4 inside mask 0x200000004 and writes "X" into mboundView2.
     */
    @Override
    public void setPickupLocation(@Nullable String PickupLocation) {
        this.mPickupLocation = PickupLocation;
        // Synchronised because executeBindings reads and clears the mask under the same lock. An
        // unguarded OR could be lost if a pass cleared the flags at that moment.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7143445);
        super.requestRebind();
    }
    @Override
    public void setDropOff(@Nullable String DropOff) {
        this.mDropOff = DropOff;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143443);
        super.requestRebind();
    }
    @Override
    public void setNoDriverFound(@Nullable String NoDriverFound) {
        this.mNoDriverFound = NoDriverFound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143449);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7143440);
        super.requestRebind();
    }
    @Override
    public void setBookNow(@Nullable String BookNow) {
        this.mBookNow = BookNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7143424);
        super.requestRebind();
    }
    @Override
    public void setBookLater(@Nullable String BookLater) {
        this.mBookLater = BookLater;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7143469);
        super.requestRebind();
    }
    @Override
    public void setHeaderBackIcon(@Nullable String HeaderBackIcon) {
        this.mHeaderBackIcon = HeaderBackIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7143429);
        super.requestRebind();
    }
    @Override
    public void setCurrentAddress(@Nullable String CurrentAddress) {
        this.mCurrentAddress = CurrentAddress;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7143478);
        super.requestRebind();
    }
    @Override
    public void setDropAddress(@Nullable String DropAddress) {
        this.mDropAddress = DropAddress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7143432);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the drawable colour of showAddress, showDropOff and edtPromocode.
     */
    @Override
    public void setFieldBgColor(@Nullable Integer FieldBgColor) {
        this.mFieldBgColor = FieldBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7143442);
        super.requestRebind();
    }
    @Override
    public void setFieldTextColor(@Nullable Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7143454);
        super.requestRebind();
    }
    @Override
    public void setFieldTextSize(@Nullable String FieldTextSize) {
        this.mFieldTextSize = FieldTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7143475);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 sets the font of the three field views only; the content views take their font
     * from setContentTextFont instead.
     */
    @Override
    public void setFontName(@Nullable String FontName) {
        this.mFontName = FontName;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7143441);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7143483);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7143462);
        super.requestRebind();
    }
    @Override
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(7143465);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 recolours rideLater and confirmCancel, and also passes the same colour to
     * setButtonStyle for confirmCancel.
     */
    @Override
    public void setSButtonBGColor(@Nullable Integer SButtonBGColor) {
        this.mSButtonBGColor = SButtonBGColor;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(7143451);
        super.requestRebind();
    }
    @Override
    public void setSButtonTextColor(@Nullable Integer SButtonTextColor) {
        this.mSButtonTextColor = SButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(7143447);
        super.requestRebind();
    }
    @Override
    public void setSButtonTextSize(@Nullable String SButtonTextSize) {
        this.mSButtonTextSize = SButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(7143482);
        super.requestRebind();
    }
    @Override
    public void setSButtonFontName(@Nullable String SButtonFontName) {
        this.mSButtonFontName = SButtonFontName;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7143456);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 tints only rltPromocodePanel.
     */
    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(7143433);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 colours all twelve content text views at once.
     */
    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setContentTextFont(@Nullable String ContentTextFont) {
        this.mContentTextFont = ContentTextFont;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(7143446);
        super.requestRebind();
    }
    @Override
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no property change is sent and no rebind is requested.
     * executeBindings reads neither this field nor mTransparentColor.
     */
    @Override
    public void setBorderColor(@Nullable Integer BorderColor) {
        this.mBorderColor = BorderColor;
    }
    @Override
    public void setTransparentColor(@Nullable Integer TransparentColor) {
        this.mTransparentColor = TransparentColor;
    }
    /**
     * Bit 0x20000000 shares the back-icon block with headerBackIcon. A change to either one
     * redraws btnPromocodeBack with both current values.
     */
    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(7143480);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setBorderColor; executeBindings reads none of the three menu
     * item fields.
     */
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }

    /**
     * Passes the same owner on to both included bindings, so observation inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        sendRequest.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change. localFieldId picks
     * the include, and returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
            case 1 :
                return onChangeSendRequest((com.kotlin.mNative.taxi.databinding.SendRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the include itself and sets bit 0x1. Any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLoadingView, but sets bit 0x2.
     */
    private boolean onChangeSendRequest(com.kotlin.mNative.taxi.databinding.SendRequest SendRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies changed values to the views. Each block tests its own bit together with the
     * full-rebind bit 0x200000000. After invalidateAll every block runs; after a single setter,
     * only the blocks holding that setter's bit run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the mask is taken. A value changed mid-pass may
        // already show up here, and its bit still schedules another pass.
        String pickupLocation = mPickupLocation;
        String dropOff = mDropOff;
        String noDriverFound = mNoDriverFound;
        String paymentMethod = mPaymentMethod;
        String bookNow = mBookNow;
        String bookLater = mBookLater;
        String headerBackIcon = mHeaderBackIcon;
        String currentAddress = mCurrentAddress;
        String dropAddress = mDropAddress;
        Integer fieldBgColor = mFieldBgColor;
        Integer fieldTextColor = mFieldTextColor;
        String fieldTextSize = mFieldTextSize;
        String fontName = mFontName;
        Integer pButtonBGColor = mPButtonBGColor;
        Integer pButtonTextColor = mPButtonTextColor;
        String pButtonTextSize = mPButtonTextSize;
        String pButtonFontName = mPButtonFontName;
        Integer sButtonBGColor = mSButtonBGColor;
        Integer sButtonTextColor = mSButtonTextColor;
        String sButtonTextSize = mSButtonTextSize;
        String sButtonFontName = mSButtonFontName;
        Integer menuBgColor = mMenuBgColor;
        Integer contentTextColor = mContentTextColor;
        String contentTextFont = mContentTextFont;
        String contentTextSize = mContentTextSize;
        Integer menuIconColor = mMenuIconColor;

        // Example: after only setFieldBgColor, dirtyFlags is 0x800. Since 0x800 & 0x200000800 is
        // non-zero, these three drawables are recoloured, while the 0x200000004 block below sees
        // zero and is skipped.
        if ((dirtyFlags & 0x200000800L) != 0) {
            CoreBindingAdapter.setDrawableColor(this.showAddress, fieldBgColor);
            CoreBindingAdapter.setDrawableColor(this.showDropOff, fieldBgColor);
            CoreBindingAdapter.setDrawableColor(this.edtPromocode, fieldBgColor);
        }
        if ((dirtyFlags & 0x200000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pickupLocation);
        }
        // Content colour, font and size each have their own bit (0x1000000, 0x2000000, 0x4000000).
        // Changing one of them re-applies only that property across the twelve views.
        if ((dirtyFlags & 0x201000000L) != 0) {
            CoreBindingAdapter.setTextColor(this.mboundView2, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.mboundView5, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.driverFound, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.driverDistance, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.emptyView, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.fareEstimate, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.addNotes, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.cardInfo, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.textPromocode, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.txtPromoNumber, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.txtCardNumber, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.txtEnterPromocode, contentTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x202000000L) != 0) {
            CoreBindingAdapter.setCoreFont(this.mboundView2, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.mboundView5, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.driverFound, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.driverDistance, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.emptyView, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.fareEstimate, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.addNotes, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.cardInfo, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.textPromocode, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.txtPromoNumber, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.txtCardNumber, contentTextFont, null, null);
            CoreBindingAdapter.setCoreFont(this.txtEnterPromocode, contentTextFont, null, null);
        }
        if ((dirtyFlags & 0x204000000L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.mboundView2, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.mboundView5, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.driverFound, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.driverDistance, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.emptyView, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.fareEstimate, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.addNotes, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.cardInfo, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.textPromocode, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.txtPromoNumber, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.txtCardNumber, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.txtEnterPromocode, contentTextSize, null);
        }
        // The current address text goes to showAddrTextView; the typed drop address goes to
        // dropOffAddress further down.
        if ((dirtyFlags & 0x200000200L) != 0) {
            TextViewBindingAdapter.setText(this.showAddrTextView, currentAddress);
        }
        // Field colour, font and size style the address, drop-off and promo-code inputs. The font
        // for these comes from setFontName, not from the content font.
        if ((dirtyFlags & 0x200001000L) != 0) {
            CoreBindingAdapter.setTextColor(this.showAddrTextView, fieldTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.dropOffAddress, fieldTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.edtPromocode, fieldTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x200004000L) != 0) {
            CoreBindingAdapter.setCoreFont(this.showAddrTextView, fontName, null, null);
            CoreBindingAdapter.setCoreFont(this.dropOffAddress, fontName, null, null);
            CoreBindingAdapter.setCoreFont(this.edtPromocode, fontName, null, null);
        }
        if ((dirtyFlags & 0x200002000L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.showAddrTextView, fieldTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.dropOffAddress, fieldTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.edtPromocode, fieldTextSize, null);
        }
        if ((dirtyFlags & 0x200000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dropOff);
        }
        if ((dirtyFlags & 0x200000400L) != 0) {
            TextViewBindingAdapter.setText(this.dropOffAddress, dropAddress);
        }
        if ((dirtyFlags & 0x200000010L) != 0) {
            TextViewBindingAdapter.setText(this.driverFound, noDriverFound);
        }
        if ((dirtyFlags & 0x200000020L) != 0) {
            TextViewBindingAdapter.setText(this.cardInfo, paymentMethod);
        }
        if ((dirtyFlags & 0x200000040L) != 0) {
            TextViewBindingAdapter.setText(this.rideNow, bookNow);
        }
        // Primary button text colour, font and size go to rideNow, confirmNow and
        // btnPromocodeApply; rideNow's label itself comes from bookNow above.
        if ((dirtyFlags & 0x200010000L) != 0) {
            CoreBindingAdapter.setTextColor(this.rideNow, pButtonTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.confirmNow, pButtonTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.btnPromocodeApply, pButtonTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x200040000L) != 0) {
            CoreBindingAdapter.setCoreFont(this.rideNow, pButtonFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.confirmNow, pButtonFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.btnPromocodeApply, pButtonFontName, null, null);
        }
        if ((dirtyFlags & 0x200020000L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.rideNow, pButtonTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.confirmNow, pButtonTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.btnPromocodeApply, pButtonTextSize, null);
        }
        if ((dirtyFlags & 0x200000080L) != 0) {
            TextViewBindingAdapter.setText(this.rideLater, bookLater);
        }
        // The secondary background colour is given to two adapters for confirmCancel,
        // setDrawableColor and setButtonStyle, but only to setDrawableColor for rideLater.
        if ((dirtyFlags & 0x200080000L) != 0) {
            CoreBindingAdapter.setDrawableColor(this.rideLater, sButtonBGColor);
            CoreBindingAdapter.setDrawableColor(this.confirmCancel, sButtonBGColor);
            CoreBindingAdapter.setButtonStyle(this.confirmCancel, sButtonBGColor, 1f);
        }
        if ((dirtyFlags & 0x200100000L) != 0) {
            CoreBindingAdapter.setTextColor(this.rideLater, sButtonTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.confirmCancel, sButtonTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x200400000L) != 0) {
            CoreBindingAdapter.setCoreFont(this.rideLater, sButtonFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.confirmCancel, sButtonFontName, null, null);
        }
        if ((dirtyFlags & 0x200200000L) != 0) {
            CoreBindingAdapter.setCoreContentTextSize(this.rideLater, sButtonTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.confirmCancel, sButtonTextSize, null);
        }
        // The primary background colour affects confirmNow only; rideNow's background is not bound
        // anywhere in this pass.
        if ((dirtyFlags & 0x200008000L) != 0) {
            CoreBindingAdapter.setDrawableColor(this.confirmNow, pButtonBGColor);
            CoreBindingAdapter.setButtonStyle(this.confirmNow, pButtonBGColor, 1f);
        }
        if ((dirtyFlags & 0x200800000L) != 0) {
            CoreBindingAdapter.setDrawableColor(this.rltPromocodePanel, menuBgColor);
        }
        // The mask joins bits 0x100 and 0x20000000, so setting either the back icon or the icon
        // colour rebuilds btnPromocodeBack with both current values, nulls included.
        if ((dirtyFlags & 0x220000100L) != 0) {
            CoreBindingAdapter.setUpCoreIconView(this.btnPromocodeBack, headerBackIcon, null, 1.6f, menuIconColor, null, null);
        }
        // Both includes are run at the end of every pass, whatever bits were set here; each
        // include then applies whatever it has pending in its own flags.
        executeBindingsOn(loadingView);
        executeBindingsOn(sendRequest);
    }
}
