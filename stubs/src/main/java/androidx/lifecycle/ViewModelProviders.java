// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions): a ViewModelProvider on an
// activity's or fragment's store; without a factory, AndroidViewModelFactory.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return of(fragment, null);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return of(activity, null);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        return new ViewModelProvider(fragment, factory != null ? factory : defaultFactory(activity));
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity, factory != null ? factory : defaultFactory(activity));
    }

    private static ViewModelProvider.Factory defaultFactory(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. "
                    + "You can't request ViewModel before onCreate call.");
        }
        return new ViewModelProvider.AndroidViewModelFactory(application);
    }
}
