/*
 * Binds the payment screen layout: it maps the inflated view tree into the fields of
 * CommonPaymentBinding, including an included loading binding, and styles three header views from
 * five header bar values. Each of those five setters stores its value, ORs in a dirty bit under
 * the lock, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits and calls a CoreBindingAdapter method only for the views whose bit, or the full-rebind bit
 * 0x800000, is set. The included loadingView is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class CommonPaymentBindingImpl extends CommonPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array that mapBindings fills; setIncludes(0, ...)
        // records that the include sits under the view in slot 0 and that its binding, inflated
        // from taxi_common_loading_error_view, goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {4},
            new int[] {R.layout.taxi_common_loading_error_view});
        // Views that have ids but no binding expressions, each mapped to its fixed slot (5 to 10)
        // in the bindings array so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.core_app_background, 5);
        sViewsWithIds.put(R.id.core_activity_page_background, 6);
        sViewsWithIds.put(R.id.core_activity_page_background_overlay, 7);
        sViewsWithIds.put(R.id.liPage, 8);
        sViewsWithIds.put(R.id.screenDefaultToolbar, 9);
        sViewsWithIds.put(R.id.my_recycler_view, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // one bit per observed field or variable; the top bit forces a full rebind
    private long mDirtyFlags = -1L;

    public CommonPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommonPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the loading binding, known as local field
        // 0 in onFieldChange. Slot 1 has no superclass field, so it is kept below as mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.liMain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentCancel.setTag(null);
        this.paymentMethod.setTag(null);
        // setRootTag ties this binding to root, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Starting with the full-rebind bit makes the first executeBindings apply every adapter
        // even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes
                // 0x800000. The loading view is invalidated as well, so it redraws in the same
                // pass.
                mDirtyFlags = 0x800000L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the included binding still has its own
            // pending bindings.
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
        boolean variableSet = true;
        // Each branch casts variable to its setter's type, so a value of the wrong type throws
        // ClassCastException, while null passes through. An unknown id returns false so the caller
        // knows the variable was not taken.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like most setters here, this one only stores the value without marking anything dirty;
     * executeBindings reads just the five header bar fields.
     */
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
    }
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
    }
    public void setHeaderBarFont(@Nullable String HeaderBarFont) {
        // Bits are ORed in, so several setter calls before one rebind are applied together in a
        // single pass; notifyPropertyChanged then tells observers of this property id about the
        // change.
        this.mHeaderBarFont = HeaderBarFont;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143425);
        super.requestRebind();
    }
    public void setFieldBgColor(@Nullable Integer FieldBgColor) {
        this.mFieldBgColor = FieldBgColor;
    }
    public void setActiveColor(@Nullable Integer ActiveColor) {
        this.mActiveColor = ActiveColor;
    }
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }
    public void setHeaderBarTextColor(@Nullable Integer HeaderBarTextColor) {
        this.mHeaderBarTextColor = HeaderBarTextColor;
        synchronized(this) {
            // Bit 0x100 makes executeBindings reapply the text color of paymentMethod.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7143459);
        super.requestRebind();
    }
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
    }
    public void setHeaderBarTextSize(@Nullable String HeaderBarTextSize) {
        this.mHeaderBarTextSize = HeaderBarTextSize;
        synchronized(this) {
            // Bit 0x400 makes executeBindings reapply the text size of paymentMethod.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7143472);
        super.requestRebind();
    }
    public void setHeaderBarIconColor(@Nullable Integer HeaderBarIconColor) {
        this.mHeaderBarIconColor = HeaderBarIconColor;
        synchronized(this) {
            // Bit 0x800 makes executeBindings re-tint the image of paymentCancel.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7143431);
        super.requestRebind();
    }
    public void setTransparentColor(@Nullable Integer TransparentColor) {
        this.mTransparentColor = TransparentColor;
    }
    public void setBorderColor(@Nullable Integer BorderColor) {
        this.mBorderColor = BorderColor;
    }
    public void setContentFontName(@Nullable String ContentFontName) {
        this.mContentFontName = ContentFontName;
    }
    public void setHeaderBarBackgroundColor(@Nullable Integer HeaderBarBackgroundColor) {
        this.mHeaderBarBackgroundColor = HeaderBarBackgroundColor;
        synchronized(this) {
            // Bit 0x8000 makes executeBindings recolor the background of mboundView1.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7143458);
        super.requestRebind();
    }
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
    }
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
    }
    public void setFieldTextColor(@Nullable Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
    }
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
    }
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is observed; any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(TaxiLoadingBinding LoadingView, int fieldId) {
        // fieldId 0 is the catch-all property id. Setting 0x1 and returning true requests a
        // rebind, but no mask below tests 0x1; that pass only runs executeBindingsOn(loadingView).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a setter that runs during the
            // apply below sets fresh bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value written concurrently may be
        // applied now and again on the next pass.
        java.lang.String headerBarFont = mHeaderBarFont;
        java.lang.Integer headerBarTextColor = mHeaderBarTextColor;
        java.lang.String headerBarTextSize = mHeaderBarTextSize;
        java.lang.Integer headerBarIconColor = mHeaderBarIconColor;
        java.lang.Integer headerBarBackgroundColor = mHeaderBarBackgroundColor;

        // Each mask is one setter bit ORed with 0x800000. Example: after only
        // setHeaderBarIconColor, dirtyFlags is 0x800, and 0x800 & 0x808000 is 0, so only the
        // 0x800800 branch (paymentCancel) runs.
        if (((dirtyFlags & 0x808000L) != 0)) {
            CoreBindingAdapter.setDrawableColor(this.mboundView1, headerBarBackgroundColor);
        }
        if (((dirtyFlags & 0x800800L) != 0)) {
            CoreBindingAdapter.setImageDrawableColor(this.paymentCancel, headerBarIconColor);
        }
        if (((dirtyFlags & 0x800010L) != 0)) {
            // The header font is always applied with the fixed style "bold".
            CoreBindingAdapter.setCoreFont(this.paymentMethod, headerBarFont, "bold", (java.lang.Boolean) null);
        }
        if (((dirtyFlags & 0x800100L) != 0)) {
            CoreBindingAdapter.setTextColor(this.paymentMethod, headerBarTextColor, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if (((dirtyFlags & 0x800400L) != 0)) {
            CoreBindingAdapter.setSubHeadingTextSize(this.paymentMethod, headerBarTextSize, (java.lang.Float) null);
        }
        // The included binding applies its own pending bindings in the same pass, after this
        // binding's views.
        executeBindingsOn(loadingView);
    }
}
