// Stand-in for AndroidX RecyclerView's DiffUtil.ItemCallback, under the name the code uses.
package recycler;

/**
 * Tells a list adapter whether two items stand for the same row and whether that row's contents
 * changed, so a submitted list binds again only the rows that differ.
 */
public abstract class ItemComparer<T> {

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);
}
