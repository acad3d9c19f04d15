// Stand-in for AndroidX RecyclerView's prefetch task, under the name the code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item to bind ahead of scrolling: its list, how urgent it is, and how far off it lies.
 */
public final class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
