// Stand-in for AndroidX RecyclerView's GapWorker, for its prefetch task.
package androidx.recyclerview.widget;

/**
 * Binds items ahead of scrolling.
 */
public final class GapWorker {

    private GapWorker() {
    }

    /** One item to bind ahead of scrolling: its list, how urgent it is, and how far off it lies. */
    public static final class Task {
        public RecyclerView view;
        public boolean immediate;
        public int viewVelocity;
        public int distanceToItem;
    }
}
