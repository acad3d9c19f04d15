// Stand-in for AndroidX RecyclerView's DiffUtil: its item callback, and the snake its comparator
// orders.
package androidx.recyclerview.widget;

/**
 * The pieces of list comparison the code uses.
 */
public final class DiffUtil {

    private DiffUtil() {
    }

    /**
     * Tells a list adapter whether two items stand for the same row and whether that row's contents
     * changed, so a submitted list binds again only the rows that differ.
     */
    public abstract static class ItemCallback<T> {

        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        /**
         * There is no getChangePayload here, whereas AndroidX's ItemCallback has one that returns
         * null unless overridden.
         */
        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }

    /** A run of matching items starting at x in the old list and y in the new one. */
    public static final class Snake {
        public final int x;
        public final int y;

        public Snake(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
