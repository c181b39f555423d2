// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): data kept by a ViewModelStore
// until its owner is finished for good, then onCleared.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
