// Stand-in for the support library's LinearLayoutManager: lays the RecyclerView's item views out
// one per row, top to bottom (the code only uses the vertical, not reversed form: (1, false)).
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Both orientation and reverseLayout are stored but fill ignores them, so items always stack
     * top to bottom. The support library lays them out horizontally or reversed when asked.
     */
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    int getSpanCount() {
        return 1;
    }

    int getSpanSize(int position) {
        return 1;
    }

    @Override
    int fill(RecyclerView rv, int width, boolean place) {
        int spanCount = getSpanCount();
        int left = rv.getPaddingLeft();
        int top = rv.getPaddingTop();
        int available = Math.max(0, width - left - rv.getPaddingRight());
        int rowTop = top;
        int rowHeight = 0;
        int usedSpans = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int span = Math.max(1, Math.min(getSpanSize(i), spanCount));
            if (usedSpans + span > spanCount) {
                rowTop += rowHeight;
                rowHeight = 0;
                usedSpans = 0;
            }
            int cellLeft = left + available * usedSpans / spanCount;
            int cellWidth = left + available * (usedSpans + span) / spanCount - cellLeft;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            if (place) {
                int childLeft = cellLeft + lp.leftMargin;
                int childTop = rowTop + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
            } else {
                int widthSpec = ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                        lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec = ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            usedSpans += span;
        }
        return rowTop + rowHeight - top;
    }
}
