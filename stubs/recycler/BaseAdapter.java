// Stand-in for AndroidX RecyclerView's Adapter, under the second name the code uses for it.
package recycler;

/**
 * An adapter, as the base of OptionAdapter.
 */
public abstract class BaseAdapter extends RecyclerAdapter {
}
