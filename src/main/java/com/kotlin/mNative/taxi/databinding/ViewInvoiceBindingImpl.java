/*
 * Binds an invoice screen by mapping the inflated view tree into typed fields, holding styling
 * values handed in by variable id, and applying some of them to the back icon, title and
 * empty-state text through CoreBindingAdapter. Setters that affect views set a bit in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the object's
 * lock, then runs only the adapters whose mask matches. The included layout held in loadingView is
 * a nested binding: it is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.kotlin.mNative.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class ViewInvoiceBindingImpl extends ViewInvoiceBinding  {

    /**
     * Describes the one included layout: inside the root (slot 0), the
     * taxi_common_loading_error_view layout fills slot 4 of the 11-slot bindings array, which the
     * constructor casts to TaxiLoadingBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to a slot from 5 to 10 in
     * the bindings array; executeBindings applies no adapter to any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count, the same value passed to mapBindings, so every index cast in
        // the private constructor must lie below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {4},
            new int[] {R.layout.taxi_common_loading_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.core_app_background, 5);
        sViewsWithIds.put(R.id.core_activity_page_background, 6);
        sViewsWithIds.put(R.id.core_activity_page_background_overlay, 7);
        sViewsWithIds.put(R.id.liPage, 8);
        sViewsWithIds.put(R.id.rlt_img, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }

    /**
     * Walks root once through mapBindings, which fills an 11-slot array from binding tags, the
     * include description and the id table, then hands that array to the private constructor.
     */
    public ViewInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is loadingView, which
        // onFieldChange handles as case 0. Slots 0 to 3 are the tagged views (liMain, back, title
        // at 2, emptyView at 3), slot 4 is the include, and slots 5 to 10 are the id-mapped views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[10]
            );
        // Clears the binding tags that were needed only to locate these views during mapping;
        // setRootTag then ties this binding to the root view.
        this.back.setTag(null);
        this.emptyView.setTag(null);
        this.liMain.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies all seven adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 is the all-bindings bit: every mask tested in executeBindings includes
                // it, so this single bit makes each adapter run. Assigning instead of OR-ing drops
                // any narrower bits, because this bit already covers them.
                mDirtyFlags = 0x800000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of this binding's own flags is set; otherwise the answer comes
            // from the included layout, so a change pending there also counts.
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
        if (7143433 == variableId) {
            setMenuBgColor((java.lang.Integer) variable);
        }
        else if (7143480 == variableId) {
            setMenuIconColor((java.lang.Integer) variable);
        }
        else if (7143462 == variableId) {
            setPButtonTextSize((java.lang.String) variable);
        }
        else if (7143425 == variableId) {
            setHeaderBarFont((java.lang.String) variable);
        }
        else if (7143442 == variableId) {
            setFieldBgColor((java.lang.Integer) variable);
        }
        else if (7143453 == variableId) {
            setActiveColor((java.lang.Integer) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((java.lang.Integer) variable);
        }
        else if (7143459 == variableId) {
            setHeaderBarTextColor((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setContentTextSize((java.lang.String) variable);
        }
        else if (7143472 == variableId) {
            setHeaderBarTextSize((java.lang.String) variable);
        }
        else if (7143431 == variableId) {
            setHeaderBarIconColor((java.lang.Integer) variable);
        }
        else if (7143471 == variableId) {
            setTransparentColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setBorderColor((java.lang.Integer) variable);
        }
        else if (7143450 == variableId) {
            setContentFontName((java.lang.String) variable);
        }
        else if (7143458 == variableId) {
            setHeaderBarBackgroundColor((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setContentTextColor((java.lang.Integer) variable);
        }
        else if (7143441 == variableId) {
            setPButtonBGColor((java.lang.Integer) variable);
        }
        else if (7143454 == variableId) {
            setFieldTextColor((java.lang.Integer) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((java.lang.String) variable);
        }
        else if (7143465 == variableId) {
            setPButtonFontName((java.lang.String) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((java.lang.String) variable);
        }
        else if (7143483 == variableId) {
            setPButtonTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuBgColor(@Nullable java.lang.Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
    }
    @Override
    public void setMenuIconColor(@Nullable java.lang.Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    @Override
    public void setPButtonTextSize(@Nullable java.lang.String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
    }
    @Override
    public void setHeaderBarFont(@Nullable java.lang.String HeaderBarFont) {
        this.mHeaderBarFont = HeaderBarFont;
        // View-affecting setters share one pattern: store the value, set the setter's own bit
        // under the lock (0x10 here, read by the title font adapter), notify observers of the
        // property id, then request a rebind. The adapter itself runs later in executeBindings,
        // not here.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7143425);
        super.requestRebind();
    }
    @Override
    public void setFieldBgColor(@Nullable java.lang.Integer FieldBgColor) {
        this.mFieldBgColor = FieldBgColor;
    }
    @Override
    public void setActiveColor(@Nullable java.lang.Integer activeColor) {
        this.mActiveColor = activeColor;
    }
    @Override
    public void setMenuItemTextColor(@Nullable java.lang.Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }
    @Override
    public void setHeaderBarTextColor(@Nullable java.lang.Integer HeaderBarTextColor) {
        this.mHeaderBarTextColor = HeaderBarTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7143459);
        super.requestRebind();
    }
    @Override
    public void setContentTextSize(@Nullable java.lang.String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
        synchronized(this) {
            // Bit 0x200 drives the emptyView text-size adapter, because executeBindings tests
            // 0x800200, which matches either this bit or a full invalidate.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHeaderBarTextSize(@Nullable java.lang.String HeaderBarTextSize) {
        this.mHeaderBarTextSize = HeaderBarTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7143472);
        super.requestRebind();
    }
    @Override
    public void setHeaderBarIconColor(@Nullable java.lang.Integer HeaderBarIconColor) {
        this.mHeaderBarIconColor = HeaderBarIconColor;
        synchronized(this) {
            // 0x800 is the only per-setter bit that the back icon tint checks.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7143431);
        super.requestRebind();
    }
    @Override
    public void setTransparentColor(@Nullable java.lang.Integer transparentColor) {
        this.mTransparentColor = transparentColor;
    }
    @Override
    public void setBorderColor(@Nullable java.lang.Integer BorderColor) {
        this.mBorderColor = BorderColor;
    }
    @Override
    public void setContentFontName(@Nullable java.lang.String ContentFontName) {
        this.mContentFontName = ContentFontName;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7143450);
        super.requestRebind();
    }
    @Override
    public void setHeaderBarBackgroundColor(@Nullable java.lang.Integer HeaderBarBackgroundColor) {
        this.mHeaderBarBackgroundColor = HeaderBarBackgroundColor;
    }
    @Override
    public void setContentTextColor(@Nullable java.lang.Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            // 0x10000 is read only by the emptyView text-color adapter.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPButtonBGColor(@Nullable java.lang.Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
    }
    @Override
    public void setFieldTextColor(@Nullable java.lang.Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
    }
    @Override
    public void setMenuItemFontSize(@Nullable java.lang.String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }
    @Override
    public void setPButtonFontName(@Nullable java.lang.String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
    }
    @Override
    public void setMenuItemFontName(@Nullable java.lang.String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    @Override
    public void setPButtonTextColor(@Nullable java.lang.Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so that both observe against the same
        // lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingView, the single observed field declared in the constructor; any
        // other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true, which tells the
        // base class to schedule a rebind. Any other field id is ignored.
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
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during
        // binding sets fresh bits that survive until the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every adapter in this pass sees the same value.
        java.lang.String headerBarFont = mHeaderBarFont;
        java.lang.Integer headerBarTextColor = mHeaderBarTextColor;
        java.lang.String contentTextSize = mContentTextSize;
        java.lang.String headerBarTextSize = mHeaderBarTextSize;
        java.lang.Integer headerBarIconColor = mHeaderBarIconColor;
        java.lang.String contentFontName = mContentFontName;
        java.lang.Integer contentTextColor = mContentTextColor;

        // Each test ORs a setter's bit with 0x800000. For example, after only
        // setHeaderBarIconColor, dirtyFlags is 0x800; 0x800 & 0x800800 is non-zero, so just the
        // back tint runs, while a full invalidate (0x800000) runs all seven adapters.
        if ((dirtyFlags & 0x800800L) != 0) {
                CoreBindingAdapter.setImageDrawableColor(this.back, headerBarIconColor);
        }
        if ((dirtyFlags & 0x810000L) != 0) {
                CoreBindingAdapter.setTextColor(this.emptyView, contentTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x804000L) != 0) {
                CoreBindingAdapter.setCoreFont(this.emptyView, contentFontName, null, null);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
                CoreBindingAdapter.setCoreContentTextSize(this.emptyView, contentTextSize, null);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
                // The title font is always applied with the "bold" style argument.
                CoreBindingAdapter.setCoreFont(this.title, headerBarFont, "bold", null);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
                CoreBindingAdapter.setTextColor(this.title, headerBarTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
                CoreBindingAdapter.setSubHeadingTextSize(this.title, headerBarTextSize, null);
        }
        // Runs the included binding's pending work after this one's, even when none of this
        // layout's bits were set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
