/*
 * Concrete binding for taxi_about_us_fragment. Its view mapping matches the activity's about
 * layout: the root, the included loading view and the WebView. It adds setVariable, which routes
 * twenty-two numeric ids to typed setters that store each value for the base-class getters. A
 * dirty-flag field tracks pending work, and a change reported by the loading view sets its low
 * bit. executeBindings takes and clears the flags under a lock, then rebinds the included loading
 * view.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root RelativeLayout, 1 is the included loading layout,
        // and 2 is the WebView found by its id. The include sits under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {1},
            new int[] {R.layout.taxi_common_loading_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this value
     * right away.
     */
    private long mDirtyFlags = -1L;

    public AboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the three-slot array, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: index 0, the loading view, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (TaxiLoadingBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit well above the 0x1 bit set for loading-view changes, so the binding
                // counts as dirty without claiming that the child changed.
                mDirtyFlags = 0x800000L;
        }
        // Invalidates the child as well, so it also rebinds on the next pass.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading view also counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only by the final else, so the return value tells the caller
        // whether this layout accepts the id.
        boolean variableSet = true;
        // Each id maps to exactly one setter, and the value is cast to that setter's type, so a
        // value of the wrong type throws ClassCastException. For example, an Integer passed with
        // id 3 reaches setBorderColor, but the same Integer passed with id 28 fails the String
        // cast for setContentTextSize. A null value passes any cast.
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
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        // Stores the value that getMenuBgColor in the base class returns; the other setters below
        // work the same way for their own fields.
        this.mMenuBgColor = MenuBgColor;
    }
    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
    }
    @Override
    public void setHeaderBarFont(@Nullable String HeaderBarFont) {
        this.mHeaderBarFont = HeaderBarFont;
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
    @Override
    public void setHeaderBarTextColor(@Nullable Integer HeaderBarTextColor) {
        this.mHeaderBarTextColor = HeaderBarTextColor;
    }
    @Override
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
    }
    @Override
    public void setHeaderBarTextSize(@Nullable String HeaderBarTextSize) {
        this.mHeaderBarTextSize = HeaderBarTextSize;
    }
    @Override
    public void setHeaderBarIconColor(@Nullable Integer HeaderBarIconColor) {
        this.mHeaderBarIconColor = HeaderBarIconColor;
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
    @Override
    public void setHeaderBarBackgroundColor(@Nullable Integer HeaderBarBackgroundColor) {
        this.mHeaderBarBackgroundColor = HeaderBarBackgroundColor;
    }
    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
    }
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
    }
    @Override
    public void setFieldTextColor(@Nullable Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }
    @Override
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
    }
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading view gets the same lifecycle owner, so any LiveData it binds
        // follows this screen's lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id falls through and returns
                // false.
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; other field ids are ignored.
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
        // The flags are taken and cleared under the lock, so a change that arrives during the
        // rebind sets them again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done here is rebinding the loading view; its own executeBindings updates
        // its views.
        executeBindingsOn(loadingView);
    }
}
