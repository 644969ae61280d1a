// Stand-in for the support library's RecyclerView: a small list/grid view. Setting the adapter
// (or notifying it) creates and binds one ViewHolder per item and keeps their views as children
// in adapter order; the LayoutManager measures and places them in rows. No recycling, no
// scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    // holders of the child views, in the same order as the children
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuildAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // Drops every holder and creates and binds one for each item.
    void rebuildAll() {
        // Each rebuild calls onCreateViewHolder again for every item. The support library rebinds
        // its existing holders or takes them from its recycled pool instead.
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                ViewHolder holder = createHolder(position);
                holders.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private ViewHolder createHolder(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        bindHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bindHolder(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    // Rebinds the holders in the range; a holder whose view type changed is replaced.
    void itemsChanged(int start, int count) {
        int end = Math.min(start + count, holders.size());
        for (int position = start; position < end; position++) {
            ViewHolder holder = holders.get(position);
            if (adapter.getItemViewType(position) == holder.itemViewType) {
                bindHolder(holder, position);
            } else {
                holder.position = NO_POSITION;
                removeViewAt(position);
                ViewHolder replacement = createHolder(position);
                holders.set(position, replacement);
                addView(replacement.itemView, position);
            }
        }
        requestLayout();
        invalidate();
    }

    // Removes the holders in the range; the later ones move up without being rebound.
    void itemsRemoved(int start, int count) {
        int end = Math.min(start + count, holders.size());
        for (int position = end - 1; position >= start; position--) {
            holders.remove(position).position = NO_POSITION;
            removeViewAt(position);
        }
        for (int position = start; position < holders.size(); position++) {
            holders.get(position).position = position;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthSpec);
        int height = getPaddingTop() + getPaddingBottom();
        if (layoutManager != null) {
            // The height covers the rows of all items, so the view grows to fit every child
            // instead of scrolling and measuring only visible ones as the support library does.
            height += layoutManager.fill(this, width, false);
        }
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.fill(this, r - l, true);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Children get plain MarginLayoutParams here, while the support library gives them
     * RecyclerView.LayoutParams made by the LayoutManager.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    /**
     * This Adapter notifies only full changes, range changes and range removals. The support
     * library's Adapter also notifies insertions and moves and supports stable ids.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuildAll();
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            if (recyclerView != null) {
                recyclerView.itemsChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            if (recyclerView != null) {
                recyclerView.itemsRemoved(positionStart, itemCount);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        // The position the holder was last bound at, or NO_POSITION once it left the list.
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        // Measures (place == false) or places (place == true) the children of rv in rows within
        // the given width; returns the height the rows take.
        abstract int fill(RecyclerView rv, int width, boolean place);
    }
}
