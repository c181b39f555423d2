// Stand-in for androidx.recyclerview.widget.RecyclerView: every adapter row is a child view, stacked
// as its LinearLayoutManager says (no scrolling or recycling beyond reusing holders of the same type).
// Setting the adapter or layout manager and the notify calls (re)bind the rows on the next main-looper turn.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Unlike the library, which binds rows inside its layout pass, rows are bound in a task posted to
 * the main looper, so the children stay as they were until that task runs after setAdapter,
 * setLayoutManager or a notify call.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0, VERTICAL = 1;

    private Adapter<?> mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private boolean mFullUpdate, mUpdatePosted;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final TreeSet<Integer> mChanged = new TreeSet<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An adapter points back to one RecyclerView only, so setting it on a second RecyclerView
     * stops notify calls reaching the first; the library lets several RecyclerViews observe one
     * adapter.
     */
    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) mAdapter.mRecyclerView = null;
        mAdapter = adapter;
        if (adapter != null) adapter.mRecyclerView = this;
        update(NO_POSITION);
    }

    public Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        update(NO_POSITION);
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    // Every row is measured anyway, so the hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    void update(int position) {
        if (position == NO_POSITION) mFullUpdate = true;
        else mChanged.add(position);
        if (mUpdatePosted) return;
        mUpdatePosted = true;
        new Handler(Looper.getMainLooper()).post(this::bindRows);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindRows() {
        mUpdatePosted = false;
        Adapter adapter = mAdapter;
        if (mFullUpdate) {
            mFullUpdate = false;
            mChanged.clear();
            ArrayList<ViewHolder> pool = new ArrayList<>(mHolders);
            mHolders.clear();
            removeAllViews();
            int count = adapter == null || mLayout == null ? 0 : adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ViewHolder holder = null;
                for (ViewHolder pooled : pool) {
                    if (pooled.mItemViewType == type) {
                        holder = pooled;
                        break;
                    }
                }
                if (holder != null) pool.remove(holder);
                else holder = adapter.createViewHolder(this, type);
                mHolders.add(holder);
                adapter.bindViewHolder(holder, i);
                addView(holder.itemView);
            }
            // Leftover holders are simply dropped, whereas the library keeps them in a recycled
            // view pool for later rows.
            for (ViewHolder unused : pool) unused.mPosition = NO_POSITION;
        } else {
            for (int position : mChanged) {
                if (adapter != null && position < mHolders.size()) adapter.bindViewHolder(mHolders.get(position), position);
            }
            mChanged.clear();
        }
    }

    /**
     * A layout manager that is not a LinearLayoutManager still gets one vertical column here; in
     * the library the layout manager itself places the rows.
     */
    private boolean vertical() {
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int along = 0, across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, vertical ? widthSpec : unspecified, 0, vertical ? unspecified : heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            along += vertical ? h : w;
            across = Math.max(across, vertical ? w : h);
        }
        int width = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    // Rows follow one another from the start edge, or from the end edge for a reversed layout.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        boolean reverse = mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).getReverseLayout();
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int x, y;
            if (vertical) {
                x = getPaddingLeft() + lp.leftMargin;
                y = reverse ? b - t - getPaddingBottom() - offset - lp.bottomMargin - h : getPaddingTop() + offset + lp.topMargin;
                offset += h + lp.topMargin + lp.bottomMargin;
            } else {
                y = getPaddingTop() + lp.topMargin;
                x = reverse ? r - l - getPaddingRight() - offset - lp.rightMargin - w : getPaddingLeft() + offset + lp.leftMargin;
                offset += w + lp.leftMargin + lp.rightMargin;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not "
                        + "passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) mRecyclerView.update(NO_POSITION);
        }

        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) mRecyclerView.update(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /**
         * Both positions give the position last bound; in the library the adapter position can
         * differ from the layout position while updates are pending.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }
    }

    // Animates nothing here: rows change at once.
    public abstract static class ItemAnimator {
    }
}
