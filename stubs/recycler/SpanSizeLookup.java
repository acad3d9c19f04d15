// Stand-in for AndroidX RecyclerView's GridLayoutManager.SpanSizeLookup, under the name the code uses.
package recycler;

/**
 * Says how many of a grid's columns the item at a position takes.
 */
public abstract class SpanSizeLookup {

    public abstract int getSpanSize(int position);
}
