// Stand-in for AndroidX RecyclerView's GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

/**
 * Fills rows of spanCount columns; mSpanSizeLookup says how many columns each item takes, one by
 * default.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    public SpanSizeLookup mSpanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        // The grid is always vertical here, whereas AndroidX's GridLayoutManager also takes a
        // horizontal orientation.
        super(1);
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return this.spanCount;
    }

    @Override
    int getSpanSize(int position) {
        return this.mSpanSizeLookup.getSpanSize(position);
    }

    /** Says how many of a grid's columns the item at a position takes. */
    public abstract static class SpanSizeLookup {

        public abstract int getSpanSize(int position);
    }
}
