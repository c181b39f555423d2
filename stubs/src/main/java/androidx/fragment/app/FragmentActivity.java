// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's Lifecycle and
// ViewModelStore): an Activity whose FragmentManager follows its lifecycle, makes the fragments of
// <fragment> tags in its layouts, and routes activity and permission results to the fragment that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.Random;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final FragmentManager mFragments = new FragmentManager();
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final SparseArray<Pair<Fragment, Integer>> mRequests = new SparseArray<>();
    private final Random mRandom = new Random();
    private ViewModelStore mViewModelStore;

    public FragmentActivity() {
        mFragments.attach(this, null);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. "
                    + "You can't request ViewModel before onCreate call.");
        }
        // Unlike ComponentActivity, the store is not carried over as a non-configuration instance,
        // so a recreated activity starts with an empty one.
        if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        return mViewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the library, fragment state is neither saved to nor restored from the Bundle, so
        // no fragments are recreated along with the activity.
        super.onCreate(savedInstanceState);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(Fragment.ACTIVITY_CREATED);
        mFragments.execPendingActions();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.execPendingActions();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatch(Fragment.STARTED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatch(Fragment.ACTIVITY_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatch(Fragment.INITIALIZING);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mViewModelStore != null && !isChangingConfigurations()) mViewModelStore.clear();
    }

    // Back pops the fragment back stack first.
    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) super.onBackPressed();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = mFragments.mFactory.onCreateView(parent, name, context, attrs);
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Pair<Fragment, Integer> request = takeRequest(requestCode);
        if (request != null) request.first.onActivityResult(request.second, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Pair<Fragment, Integer> request = takeRequest(requestCode);
        if (request != null) request.first.onRequestPermissionsResult(request.second, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : registerRequest(fragment, requestCode));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        requestPermissions(permissions, registerRequest(fragment, requestCode));
    }

    // Each fragment request goes out under a fresh code above 0xFFFF, as the activity-result registry does.
    private int registerRequest(Fragment fragment, int requestCode) {
        int code;
        do {
            code = 0x10000 + mRandom.nextInt(Integer.MAX_VALUE - 0x10000);
        } while (mRequests.indexOfKey(code) >= 0);
        // The pending map lives only in this instance; unlike the library's registry, it is not
        // saved, so a result arriving after recreation goes to the activity itself.
        mRequests.put(code, Pair.create(fragment, requestCode));
        return code;
    }

    private Pair<Fragment, Integer> takeRequest(int code) {
        Pair<Fragment, Integer> request = mRequests.get(code);
        mRequests.remove(code);
        return request;
    }
}
