// Stand-in for AndroidX RecyclerView's GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

import recycler.SpanSizeLookup;

/**
 * Fills rows of spanCount columns; K says how many columns each item takes, one by default.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    public SpanSizeLookup K = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return this.spanCount;
    }

    @Override
    int getSpanSize(int position) {
        return this.K.getSpanSize(position);
    }
}
