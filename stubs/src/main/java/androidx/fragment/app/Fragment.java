// Stand-in for androidx.fragment.app.Fragment: a part of a screen with its own lifecycle, view and
// child fragments, moved through its states by the FragmentManager that holds it.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, ACTIVITY_CREATED = 4,
            STARTED = 5, RESUMED = 6;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager = new FragmentManager();
    int mFragmentId, mContainerId;
    String mTag;
    boolean mAdded, mFromLayout, mInLayout;
    ViewGroup mContainer;
    View mView;
    private Bundle mArguments;
    private LayoutInflater mLayoutInflater;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        return mViewModelStore;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null "
                    + "i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        // Unlike the library, this does not throw once the manager's state has been saved.
        mArguments = args;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return mChildFragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    @Deprecated
    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        // There is no hidden state, so the library's isHidden check is absent.
        return isAdded() && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final LayoutInflater getLayoutInflater() {
        return mLayoutInflater != null ? mLayoutInflater : performGetLayoutInflater();
    }

    // The host's inflater in which <fragment> tags go to this fragment's child FragmentManager.
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        LayoutInflater inflater = mHost.getLayoutInflater().cloneInContext(mHost);
        inflater.setFactory2(mChildFragmentManager.mFactory);
        return inflater;
    }

    public void startActivity(Intent intent) {
        requireHost().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireHost().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireHost().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    private FragmentActivity requireHost() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        return mHost;
    }

    LayoutInflater performGetLayoutInflater() {
        mLayoutInflater = onGetLayoutInflater(null);
        return mLayoutInflater;
    }

    void performAttach(FragmentManager manager) {
        mFragmentManager = manager;
        mHost = manager.mHost;
        mChildFragmentManager.attach(mHost, this);
        mState = ATTACHED;
        onAttach(mHost);
    }

    void performCreate() {
        mState = CREATED;
        // Saved state is never passed: onCreate, onCreateView and onActivityCreated always receive
        // null, unlike the library.
        onCreate(null);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatch(CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        mView = onCreateView(performGetLayoutInflater(), container, null);
        // The library throws here if getViewLifecycleOwner was called during onCreateView and no
        // view came back; this only drops the owner.
        if (mView == null) mViewLifecycleOwner = null;
        else viewEvent(Lifecycle.Event.ON_CREATE);
        mState = VIEW_CREATED;
    }

    void performActivityCreated() {
        mState = ACTIVITY_CREATED;
        onActivityCreated(null);
        mChildFragmentManager.dispatch(ACTIVITY_CREATED);
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        viewEvent(Lifecycle.Event.ON_START);
        mChildFragmentManager.dispatch(STARTED);
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        viewEvent(Lifecycle.Event.ON_RESUME);
        mChildFragmentManager.dispatch(RESUMED);
    }

    void performPause() {
        mChildFragmentManager.dispatch(STARTED);
        viewEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatch(ACTIVITY_CREATED);
        viewEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = ACTIVITY_CREATED;
        onStop();
    }

    // A view from a <fragment> tag stays in its layout; others leave their container.
    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        viewEvent(Lifecycle.Event.ON_DESTROY);
        mState = CREATED;
        onDestroyView();
        if (mView != null && mContainer != null && !mFromLayout) mContainer.removeView(mView);
        mView = null;
        mContainer = null;
        mViewLifecycleOwner = null;
        mInLayout = false;
    }

    void performDestroy() {
        mChildFragmentManager.dispatch(INITIALIZING);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        onDestroy();
        // Unlike the library, the store is cleared on every destroy, including one caused by a
        // configuration change.
        if (mViewModelStore != null) mViewModelStore.clear();
        mViewModelStore = null;
    }

    void performDetach() {
        mState = INITIALIZING;
        onDetach();
        mHost = null;
        mFragmentManager = null;
        mLayoutInflater = null;
        mChildFragmentManager = new FragmentManager();
    }

    // A fragment removed for good starts afresh if it is added again.
    void initState() {
        mAdded = mFromLayout = mInLayout = false;
        mFragmentId = mContainerId = 0;
        mTag = null;
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    private void viewEvent(Lifecycle.Event event) {
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.mRegistry.handleLifecycleEvent(event);
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }
    }
}
