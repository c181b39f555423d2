/*
 * Implements the remove-card binding by mapping the layout's views into the parent's fields,
 * recording which bound values changed in a bit mask, and applying only those values to the views
 * when executeBindings runs. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies observers with the id that setVariable dispatches on, and requests a rebind.
 * executeBindings copies the mask, resets it to zero under the lock, and runs the adapters whose
 * bits are set. Bit 0x100000 is part of every mask in executeBindings, so invalidateAll, which
 * sets only that bit, reapplies everything. The nested loading binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RemoveCardBindingImpl extends RemoveCardBinding  {

    /**
     * Describes the one included layout: under the root view at index 0,
     * taxi_common_loading_error_view fills slot 9 of the ten-slot bindings array, which the
     * constructor then casts to TaxiLoadingBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {9},
            new int[] {com.kotlin.mNative.taxi.R.layout.taxi_common_loading_error_view});
        // Null here means no slot is filled by view id alone; every slot comes from the layout's
        // binding tags or from the include.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; it receives the menu background color with rounded top
     * corners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a ten-element array, indexed by the slots
        // used below and in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RemoveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the loading view, which matches localFieldId 0 in
        // onFieldChange; the slot indexes map the array to the parent's view fields, for example
        // slot 1 to cardType and slot 8 to removeCardBtn.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.snappy.core.views.CoreIconView) bindings[2]
            , (com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then stores this binding
        // on the root so bind() can find it again.
        this.cardExipryDate.setTag(null);
        this.cardExpiryText.setTag(null);
        this.cardNumber.setTag(null);
        this.cardType.setTag(null);
        this.divider.setTag(null);
        this.iconCloseView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeCardBtn.setTag(null);
        this.securedPassword.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches loadingView and schedules
        // the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is shared with the setters and with executeBindings, which may run on different
        // threads, so every read and write holds the object's lock.
        synchronized(this) {
                // Assigns rather than ORs: any other pending bits are dropped, but nothing is lost
                // because 0x100000 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x100000L;
        }
        // Invalidates the nested binding too, so its views are refreshed in the same pass.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from onChangeLoadingView, counts as pending; otherwise
            // the answer depends on the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id to the matching setter, casting the value to that
        // setter's type; an object of the wrong type throws ClassCastException. Unknown ids leave
        // variableSet false, so callers can tell that this layout has no such variable.
        boolean variableSet = true;
            if (7143467 == variableId) {
                setRemove((java.lang.String) variable);
            }
            else if (7143457 == variableId) {
                setButtonBgColor((java.lang.Integer) variable);
            }
            else if (7143430 == variableId) {
                setCardNumberText((java.lang.String) variable);
            }
            else if (7143480 == variableId) {
                setMenuIconColor((java.lang.Integer) variable);
            }
            else if (7143462 == variableId) {
                setPButtonTextSize((java.lang.String) variable);
            }
            else if (7143437 == variableId) {
                setMenuItemTextColor((java.lang.Integer) variable);
            }
            else if (7143466 == variableId) {
                setCardExpiryDate((java.lang.String) variable);
            }
            else if (7143441 == variableId) {
                setPButtonBGColor((java.lang.Integer) variable);
            }
            else if (7143476 == variableId) {
                setCardTypeText((java.lang.String) variable);
            }
            else if (7143436 == variableId) {
                setCardExpiryDateText((java.lang.String) variable);
            }
            else if (7143483 == variableId) {
                setPButtonTextColor((java.lang.Integer) variable);
            }
            else if (7143468 == variableId) {
                setMenuItemFontName((java.lang.String) variable);
            }
            else if (7143433 == variableId) {
                setMenuBgColor((java.lang.Integer) variable);
            }
            else if (62 == variableId) {
                setIconColor((java.lang.Integer) variable);
            }
            else if (7143427 == variableId) {
                setCardNumberValue((java.lang.String) variable);
            }
            else if (7143461 == variableId) {
                setMenuItemFontSize((java.lang.String) variable);
            }
            else if (7143452 == variableId) {
                setActiveMenuColor((java.lang.Integer) variable);
            }
            else if (7143465 == variableId) {
                setPButtonFontName((java.lang.String) variable);
            }
            else if (7143448 == variableId) {
                setCloseIcon((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRemove(@Nullable String Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7143467);
        super.requestRebind();
    }
    @Override
    public void setButtonBgColor(@Nullable Integer ButtonBgColor) {
        this.mButtonBgColor = ButtonBgColor;
    }
    @Override
    public void setCardNumberText(@Nullable String CardNumberText) {
        this.mCardNumberText = CardNumberText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143430);
        super.requestRebind();
    }
    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143480);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7143462);
        super.requestRebind();
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7143437);
        super.requestRebind();
    }
    @Override
    public void setCardExpiryDate(@Nullable String CardExpiryDate) {
        this.mCardExpiryDate = CardExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7143466);
        super.requestRebind();
    }
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7143441);
        super.requestRebind();
    }
    @Override
    public void setCardTypeText(@Nullable String CardTypeText) {
        this.mCardTypeText = CardTypeText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7143476);
        super.requestRebind();
    }
    @Override
    public void setCardExpiryDateText(@Nullable String CardExpiryDateText) {
        this.mCardExpiryDateText = CardExpiryDateText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7143436);
        super.requestRebind();
    }
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7143483);
        super.requestRebind();
    }
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7143468);
        super.requestRebind();
    }
    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7143433);
        super.requestRebind();
    }
    @Override
    public void setIconColor(@Nullable Integer IconColor) {
        this.mIconColor = IconColor;
    }
    @Override
    public void setCardNumberValue(@Nullable String CardNumberValue) {
        this.mCardNumberValue = CardNumberValue;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7143427);
        super.requestRebind();
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(7143461);
        super.requestRebind();
    }
    @Override
    public void setActiveMenuColor(@Nullable Integer ActiveMenuColor) {
        this.mActiveMenuColor = ActiveMenuColor;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7143452);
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
    @Override
    public void setCloseIcon(@Nullable String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(7143448);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested loading binding so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the loading view; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once into locals so each adapter call in this pass sees the same
        // values.
        java.lang.String remove = mRemove;
        java.lang.String cardNumberText = mCardNumberText;
        java.lang.Integer menuIconColor = mMenuIconColor;
        java.lang.String pButtonTextSize = mPButtonTextSize;
        java.lang.Integer menuItemTextColor = mMenuItemTextColor;
        java.lang.String cardExpiryDate = mCardExpiryDate;
        java.lang.Integer pButtonBGColor = mPButtonBGColor;
        java.lang.String cardTypeText = mCardTypeText;
        java.lang.String cardExpiryDateText = mCardExpiryDateText;
        java.lang.Integer pButtonTextColor = mPButtonTextColor;
        java.lang.String menuItemFontName = mMenuItemFontName;
        java.lang.Integer menuBgColor = mMenuBgColor;
        java.lang.String cardNumberValue = mCardNumberValue;
        java.lang.String menuItemFontSize = mMenuItemFontSize;
        java.lang.Integer activeMenuColor = mActiveMenuColor;
        java.lang.String pButtonFontName = mPButtonFontName;
        java.lang.String closeIcon = mCloseIcon;

        // Each mask combines a value's own bit with 0x100000. For example, with dirtyFlags 0x2
        // only lRemove is nonzero, while after invalidateAll every mask is nonzero.
        long lRemove = dirtyFlags & 0x100002L;
        long lCardNumberText = dirtyFlags & 0x100008L;
        long lMenuIconColor = dirtyFlags & 0x180010L;
        long lPButtonTextSize = dirtyFlags & 0x100020L;
        long lMenuItemTextColor = dirtyFlags & 0x100040L;
        long lCardExpiryDate = dirtyFlags & 0x100080L;
        long lPButtonBGColor = dirtyFlags & 0x100100L;
        long lCardTypeText = dirtyFlags & 0x100200L;
        long lCardExpiryDateText = dirtyFlags & 0x100400L;
        long lPButtonTextColor = dirtyFlags & 0x100800L;
        // safeUnbox turns a null Integer into 0, so the int passed to setTextColor is computed
        // only when the button text color bit is set.
        int pButtonTextColorValue = 0;
        if (lPButtonTextColor != 0) {
            pButtonTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(pButtonTextColor);
        }
        long lMenuItemFontName = dirtyFlags & 0x101000L;
        long lMenuBgColor = dirtyFlags & 0x102000L;
        long lCardNumberValue = dirtyFlags & 0x108000L;
        long lMenuItemFontSize = dirtyFlags & 0x110000L;
        long lActiveMenuColor = dirtyFlags & 0x120000L;
        long lPButtonFontName = dirtyFlags & 0x140000L;
        if (lCardExpiryDate != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExipryDate, cardExpiryDate);
        }
        if (lMenuItemFontName != 0) {
            // The four card rows get the menu-item font with the "bold" argument; the input field
            // gets the same font with a null style argument.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.cardExipryDate, menuItemFontName, "bold", null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.cardExpiryText, menuItemFontName, "bold", null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.cardNumber, menuItemFontName, "bold", null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.cardType, menuItemFontName, "bold", null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.securedPassword, menuItemFontName, (java.lang.String)null, null);
        }
        if (lMenuItemTextColor != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.cardExipryDate, menuItemTextColor, null, null, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.cardExpiryText, menuItemTextColor, null, null, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.cardNumber, menuItemTextColor, null, null, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.cardType, menuItemTextColor, null, null, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.securedPassword, menuItemTextColor, null, null, null);
        }
        if (lMenuItemFontSize != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.cardExipryDate, menuItemFontSize, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.cardExpiryText, menuItemFontSize, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.cardNumber, menuItemFontSize, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.cardType, menuItemFontSize, null);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.securedPassword, menuItemFontSize, null);
        }
        if (lCardExpiryDateText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExpiryText, cardExpiryDateText);
        }
        if (lCardNumberText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardNumberText);
        }
        if (lCardTypeText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardType, cardTypeText);
        }
        if (lActiveMenuColor != 0) {
            // Colors the divider with activeMenuColor; the trailing false and null are passed as
            // they stand.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setBackgroundColor(this.divider, activeMenuColor, null, false);
        }
        if (lMenuIconColor != 0) {
            // Draws the close icon from closeIcon with the fixed 1.6f argument and tints it with
            // menuIconColor; this runs whenever either value's bit is set.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setUpCoreIconView(this.iconCloseView, closeIcon, (java.lang.String)null, 1.6f, menuIconColor, (java.lang.Float)null, (java.lang.Boolean)null);
        }
        if (lMenuBgColor != 0) {
            // Gives the root view a background of menuBgColor with the fixed 5.0f corner argument.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTopRoundCornerViewWithBorder(this.mboundView0, null, menuBgColor, 5.0f, null);
        }
        if (lRemove != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeCardBtn, remove);
        }
        if (lPButtonTextColor != 0) {
            // Applies the unboxed color to the button directly, then passes the boxed value to the
            // core adapter as well.
            this.removeCardBtn.setTextColor(pButtonTextColorValue);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.removeCardBtn, pButtonTextColor, null, null, null);
        }
        if (lPButtonBGColor != 0) {
            // Both the drawable tint and the button style take the primary background color;
            // setButtonStyle also receives the fixed 1.0f argument.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setDrawableColor(this.removeCardBtn, pButtonBGColor);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setButtonStyle(this.removeCardBtn, pButtonBGColor, 1.0f);
        }
        if (lPButtonFontName != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.removeCardBtn, pButtonFontName, (java.lang.String)null, null);
        }
        if (lPButtonTextSize != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.removeCardBtn, pButtonTextSize, null);
        }
        if (lCardNumberValue != 0) {
            // The secured input field shows cardNumberValue, not a password value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securedPassword, cardNumberValue);
        }
        // Runs any pending bindings of the nested loading view after this binding's own views are
        // updated.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
