// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: no animation; rows change at once.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
