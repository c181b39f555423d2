// Stand-in for androidx.fragment.app.FragmentTransaction: add/replace/remove operations that its
// FragmentManager runs together; with addToBackStack a pop undoes them.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3;

    private static final class Op {
        final int cmd, containerId;
        final Fragment fragment;
        final String tag;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, int containerId, Fragment fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mAddToBackStack, mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, 0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        return op(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, 0, fragment, null);
    }

    /**
     * The name is ignored in this stub, unlike AndroidX, which keeps it on the back stack entry so
     * that popBackStack(name) can find it.
     */
    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    /**
     * This stub has no saved-state check: AndroidX's commit throws IllegalStateException once the
     * FragmentManager's state is saved, and commitAllowingStateLoss is what lets that case
     * through.
     */
    public int commit() {
        markCommitted();
        mManager.enqueue(this::execute);
        return mAddToBackStack ? mManager.mNextIndex++ : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        markCommitted();
        execute();
    }

    private FragmentTransaction op(int cmd, int containerId, Fragment fragment, String tag) {
        if (fragment == null) throw new NullPointerException("fragment");
        mOps.add(new Op(cmd, containerId, fragment, tag));
        return this;
    }

    private void markCommitted() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
    }

    private void execute() {
        for (Op op : mOps) {
            if (op.cmd == REMOVE) {
                mManager.removeFragment(op.fragment, mAddToBackStack);
                continue;
            }
            if (op.cmd == REPLACE) {
                for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                    if (old != op.fragment && old.mContainerId == op.containerId) {
                        op.removed.add(old);
                        mManager.removeFragment(old, mAddToBackStack);
                    }
                }
                if (op.fragment.mAdded) continue;
            }
            if (op.tag != null) op.fragment.mTag = op.tag;
            if (op.containerId != 0) op.fragment.mFragmentId = op.fragment.mContainerId = op.containerId;
            mManager.addFragment(op.fragment);
        }
        if (mAddToBackStack) {
            mManager.mBackStack.add(this);
            mManager.backStackChanged();
        }
    }

    void executeReverse() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            if (op.cmd == REMOVE) {
                mManager.addFragment(op.fragment);
                continue;
            }
            mManager.removeFragment(op.fragment, false);
            for (Fragment old : op.removed) mManager.addFragment(old);
        }
    }
}
