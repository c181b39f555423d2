/*
 * Resolves the root FrameLayout, eight views found by id and one included loading layout into a
 * ten-slot array, and hands them to RideInfoBinding. The included TaxiLoadingBinding is the only
 * observed field. Invalidation, the pending check, the lifecycle owner and rebinding are all
 * passed on to it as well. A change it reports sets bit 0x1, and a full invalidation sets 0x2.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;

public class RideInfoBindingImpl extends RideInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, taxi_common_loading_error_view, whose binding goes
        // to slot 1; the table has the same 10 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_common_loading_error_view"},
            new int[] {1},
            new int[] {R.layout.taxi_common_loading_error_view});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 through 9, since slots 0 and 1 belong to the root and the
        // include.
        sViewsWithIds.put(R.id.cancel_ride, 2);
        sViewsWithIds.put(R.id.car_details, 3);
        sViewsWithIds.put(R.id.driver_location, 4);
        sViewsWithIds.put(R.id.driver_name, 5);
        sViewsWithIds.put(R.id.drop_address, 6);
        sViewsWithIds.put(R.id.pickup_address, 7);
        sViewsWithIds.put(R.id.ride_status, 8);
        sViewsWithIds.put(R.id.share_ride, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field 0 for loadingView. Slots are mapped back to the
        // superclass's parameter order, for example loadingView from slot 1 and cancelRide from
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (TaxiLoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the loadingView change bit 0x1 and marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts, even when this binding's own mask is
        // zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                return onChangeLoadingView((com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.kotlin.mNative.taxi.databinding.TaxiLoadingBinding LoadingView, int fieldId) {
        // fieldId 0 means the whole included binding changed; any other id is ignored and false is
        // returned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this mask is cleared, so the nested
        // loading layout is refreshed in the same pass.
        executeBindingsOn(loadingView);
    }
}
