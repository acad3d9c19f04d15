// Stand-in for AndroidX RecyclerView's ListAdapter.
package androidx.recyclerview.widget;

import java.util.List;

/**
 * An adapter over a submitted list. Each submitted list is compared with the shown one through the
 * item callback: a change in size binds every row again, otherwise only the rows that differ.
 */
public abstract class ListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    public ListAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    public Object getItem(int position) {
        return this.differ.currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.differ.currentList.size();
    }

    public void submitList(List list) {
        this.differ.submitList(list);
    }
}
