// Stand-in for AndroidX RecyclerView's DiffUtil.ItemCallback, under the second name the code uses.
package recycler;

/**
 * An item callback over untyped items.
 */
public abstract class DiffItemCallback extends ItemComparer<Object> {
}
