/*
 * Concrete binding for taxi_about. It keeps a bit set of pending work and hands all real binding
 * work to the included loading view. On construction it maps the inflated tree into three slots
 * and then marks everything dirty. A change reported by the loading view sets the low bit.
 * executeBindings clears the flags and rebinds the loading view, because this layout has no
 * variables of its own.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public class AboutUsActivityBindingImpl extends AboutUsActivityBinding {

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

    public AboutUsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AboutUsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Uses a bit separate from the 0x1 bit set for loading-view changes, so the
                // binding counts as dirty without claiming that the child changed.
                mDirtyFlags = 0x2L;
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
        // This layout declares no variables, so every id is refused.
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
