/*
 * Implements the add-card screen binding. Construction maps the inflated tree into a 12-slot array
 * of tagged views, id-listed views and one included loading layout, stores them, and marks
 * everything dirty. Nine of the theme setters set a dirty bit and request a rebind.
 * executeBindings later copies and clears those bits under a lock, then pushes each changed value
 * to the button, the header container, the cancel icon or the title through CoreBindingAdapter
 * calls. Last, it lets the included loading binding run its own bindings. The dirty bits are
 * shared by the setters, invalidateAll, the included-layout change hook and executeBindings.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddCardActivityBindingImpl extends AddCardActivityBinding  {

    /**
     * The root (slot 0) holds one include, taxi_common_loading_error_view, whose binding is placed
     * in slot 5; 12 is the total number of slots filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {5},
            new int[] {com.kotlin.mNative.taxi.R.layout.taxi_common_loading_error_view});
        // These views are found by resource id rather than by tag and go into slots 6 to 11; each
        // slot number must match the cast used for it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.core_app_background, 6);
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.core_activity_page_background, 7);
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.core_activity_page_background_overlay, 8);
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.liPage, 9);
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.screenDefaultToolbar, 10);
        sViewsWithIds.put(com.kotlin.mNative.taxi.R.id.card_input_widget, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills the slot array, which the private constructor
     * then reads by index.
     */
    public AddCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, that is the included loading binding at
        // local id 0, which onFieldChange handles. Slot 4 is the button, 11 the card widget and 0
        // the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.stripe.android.view.CardInputWidget) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep them
        // once they are mapped.
        this.addCard.setTag(null);
        this.liMain.setTag(null);
        // Slot 1, the header RelativeLayout, has no public field; it is kept privately so
        // executeBindings can tint it with the header background color.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentCancel.setTag(null);
        this.paymentMethod.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every bound value,
        // including nulls.
        invalidateAll();
    }

    /**
     * Bit 0x800000 is the catch-all: every mask tested in executeBindings includes it, so setting
     * only this bit forces every view update. The included binding is invalidated as well, then
     * one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single-property bits, since the
                // catch-all already covers them.
                mDirtyFlags = 0x800000L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included loading binding has
     * its own; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its setter and casts the value to Integer or String, so a value of the
     * wrong type throws ClassCastException. The method returns true when the id is handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7143433 == variableId) {
            setMenuBgColor((Integer) variable);
        }
        else if (7143480 == variableId) {
            setMenuIconColor((Integer) variable);
        }
        else if (7143462 == variableId) {
            setPButtonTextSize((String) variable);
        }
        else if (7143425 == variableId) {
            setHeaderBarFont((String) variable);
        }
        else if (7143442 == variableId) {
            setFieldBgColor((Integer) variable);
        }
        else if (7143453 == variableId) {
            setActiveColor((Integer) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((Integer) variable);
        }
        else if (7143459 == variableId) {
            setHeaderBarTextColor((Integer) variable);
        }
        else if (28 == variableId) {
            setContentTextSize((String) variable);
        }
        else if (7143472 == variableId) {
            setHeaderBarTextSize((String) variable);
        }
        else if (7143431 == variableId) {
            setHeaderBarIconColor((Integer) variable);
        }
        else if (7143471 == variableId) {
            setTransparentColor((Integer) variable);
        }
        else if (3 == variableId) {
            setBorderColor((Integer) variable);
        }
        else if (7143450 == variableId) {
            setContentFontName((String) variable);
        }
        else if (7143458 == variableId) {
            setHeaderBarBackgroundColor((Integer) variable);
        }
        else if (41 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (7143441 == variableId) {
            setPButtonBGColor((Integer) variable);
        }
        else if (7143454 == variableId) {
            setFieldTextColor((Integer) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((String) variable);
        }
        else if (7143465 == variableId) {
            setPButtonFontName((String) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((String) variable);
        }
        else if (7143483 == variableId) {
            setPButtonTextColor((Integer) variable);
        }
        else {
            // An id this layout does not declare leaves all state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
    }

    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }

    /**
     * Each setter of this kind stores the value, sets its bit under the lock, notifies observers
     * and requests a rebind. Bit 0x8 is tested as 0x800008 before the button text size is applied.
     */
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7143462);
        super.requestRebind();
    }

    /**
     * Bit 0x10 leads, through mask 0x800010, to the title font being applied with the bold style.
     */
    @Override
    public void setHeaderBarFont(@Nullable String HeaderBarFont) {
        this.mHeaderBarFont = HeaderBarFont;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143425);
        super.requestRebind();
    }

    @Override
    public void setFieldBgColor(@Nullable Integer FieldBgColor) {
        this.mFieldBgColor = FieldBgColor;
    }

    @Override
    public void setActiveColor(@Nullable Integer ActiveColor) {
        this.mActiveColor = ActiveColor;
    }

    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }

    /**
     * Bit 0x100 (mask 0x800100) drives the title text color.
     */
    @Override
    public void setHeaderBarTextColor(@Nullable Integer HeaderBarTextColor) {
        this.mHeaderBarTextColor = HeaderBarTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7143459);
        super.requestRebind();
    }

    @Override
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
    }

    /**
     * Bit 0x400 (mask 0x800400) drives the title size through the subheading size adapter.
     */
    @Override
    public void setHeaderBarTextSize(@Nullable String HeaderBarTextSize) {
        this.mHeaderBarTextSize = HeaderBarTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7143472);
        super.requestRebind();
    }

    /**
     * Bit 0x800 (mask 0x800800) tints the cancel icon image.
     */
    @Override
    public void setHeaderBarIconColor(@Nullable Integer HeaderBarIconColor) {
        this.mHeaderBarIconColor = HeaderBarIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7143431);
        super.requestRebind();
    }

    @Override
    public void setTransparentColor(@Nullable Integer TransparentColor) {
        this.mTransparentColor = TransparentColor;
    }

    @Override
    public void setBorderColor(@Nullable Integer BorderColor) {
        this.mBorderColor = BorderColor;
    }

    @Override
    public void setContentFontName(@Nullable String ContentFontName) {
        this.mContentFontName = ContentFontName;
    }

    /**
     * Bit 0x8000 (mask 0x808000) colors the header RelativeLayout held in mboundView1.
     */
    @Override
    public void setHeaderBarBackgroundColor(@Nullable Integer HeaderBarBackgroundColor) {
        this.mHeaderBarBackgroundColor = HeaderBarBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7143458);
        super.requestRebind();
    }

    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
    }

    /**
     * Bit 0x20000 (mask 0x820000) drives both the button drawable color and the button style call.
     */
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7143441);
        super.requestRebind();
    }

    @Override
    public void setFieldTextColor(@Nullable Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
    }

    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }

    /**
     * Bit 0x100000 (mask 0x900000) applies the button font.
     */
    @Override
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(7143465);
        super.requestRebind();
    }

    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }

    /**
     * Bit 0x400000 together with the catch-all makes mask 0xc00000, which drives both text-color
     * calls on the button.
     */
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(7143483);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, so any observable values it uses follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included loading binding, is observed; returning false for any other
     * id means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for any change in the included binding. It sets bit 0x1, which none of the
     * masks in executeBindings test, so its only effect is that the next pass runs and reaches
     * executeBindingsOn(loadingView).
     */
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs on another thread
     * mid-pass sets bits for the next pass and they are not lost. Fields are read into locals
     * once, so the whole pass uses one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pButtonTextSize = mPButtonTextSize;
        java.lang.String headerBarFont = mHeaderBarFont;
        java.lang.Integer headerBarTextColor = mHeaderBarTextColor;
        java.lang.String headerBarTextSize = mHeaderBarTextSize;
        java.lang.Integer headerBarIconColor = mHeaderBarIconColor;
        java.lang.Integer headerBarBackgroundColor = mHeaderBarBackgroundColor;
        java.lang.Integer pButtonBGColor = mPButtonBGColor;
        java.lang.String pButtonFontName = mPButtonFontName;
        java.lang.Integer pButtonTextColor = mPButtonTextColor;
        int pButtonTextColorValue = 0;

        if ((dirtyFlags & 0xc00000L) != 0) {
                // safeUnbox turns null into 0, so a null button text color passes 0 to
                // setTextColor, which is a fully transparent color.
                pButtonTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(pButtonTextColor);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Sets the unboxed color directly, then hands the boxed value to the adapter with its
            // other options left null.
            this.addCard.setTextColor(pButtonTextColorValue);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.addCard, pButtonTextColor, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setDrawableColor(this.addCard, pButtonBGColor);
            com.snappy.core.bindingadapter.CoreBindingAdapter.setButtonStyle(this.addCard, pButtonBGColor, 1f);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.addCard, pButtonFontName, (java.lang.String) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreContentTextSize(this.addCard, pButtonTextSize, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setDrawableColor(this.mboundView1, headerBarBackgroundColor);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setImageDrawableColor(this.paymentCancel, headerBarIconColor);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            // The title font is applied with the fixed style string "bold"; the last option is
            // left null.
            com.snappy.core.bindingadapter.CoreBindingAdapter.setCoreFont(this.paymentMethod, headerBarFont, "bold", (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setTextColor(this.paymentMethod, headerBarTextColor, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            com.snappy.core.bindingadapter.CoreBindingAdapter.setSubHeadingTextSize(this.paymentMethod, headerBarTextSize, (java.lang.Float) null);
        }
        // The included loading layout binds in the same pass, after this binding's own views.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
