// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): keeps a Lifecycle state and
// brings each observer to it one event at a time (up in the order added, down newest first).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    /**
     * This stub holds the owner strongly, unlike AndroidX, which keeps only a weak reference to
     * the owner and stops dispatching once it is collected.
     */
    private final LifecycleOwner mOwner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;
    private boolean mSyncing, mAgain;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void setCurrentState(State state) {
        if (mState == state) return;
        if (mState == State.INITIALIZED && state == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + mOwner);
        }
        mState = state;
        sync();
        if (mState == State.DESTROYED) mObservers.clear();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) return;
        mObservers.put(observer, new ObserverWithState(observer,
                mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED));
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    // An event raised while observers are being called is handled after the current one.
    private void sync() {
        if (mSyncing) {
            mAgain = true;
            return;
        }
        mSyncing = true;
        do {
            mAgain = false;
            List<ObserverWithState> all = new ArrayList<>(mObservers.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                ObserverWithState o = all.get(i);
                while (!mAgain && o.state.compareTo(mState) > 0 && mObservers.get(o.observer) == o) {
                    o.dispatch(Event.downFrom(o.state));
                }
            }
            for (ObserverWithState o : all) {
                while (!mAgain && o.state.compareTo(mState) < 0 && mObservers.get(o.observer) == o) {
                    o.dispatch(Event.upFrom(o.state));
                }
            }
        } while (mAgain);
        mSyncing = false;
    }

    private final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(Event event) {
            if (event == null) {
                state = mState;
                return;
            }
            State next = event.getTargetState();
            target.onStateChanged(mOwner, event);
            state = next;
        }
    }
}
