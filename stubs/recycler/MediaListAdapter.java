// Stand-in for AndroidX RecyclerView's ListAdapter, under the name the code uses.
package recycler;

import java.util.Collections;
import java.util.List;

/**
 * An adapter over a submitted list. Each submitted list is compared with the shown one through the
 * item callback: a change in size binds every row again, otherwise only the rows that differ.
 */
public abstract class MediaListAdapter extends RecyclerAdapter {
    public final Differ differ;

    public MediaListAdapter(ItemComparer diffCallback) {
        this.differ = new Differ(this, diffCallback);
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

    public void submitItems(List list) {
        this.differ.submitList(list);
    }

    /** Holds the shown list and works out what a new one changes. */
    public static final class Differ {
        private final RecyclerAdapter adapter;
        private final ItemComparer callback;
        public List currentList = Collections.emptyList();
        // The same list, under the shrunk name u0.L_2's subclasses read it by.
        public List f = this.currentList;

        Differ(RecyclerAdapter adapter, ItemComparer callback) {
            this.adapter = adapter;
            this.callback = callback;
        }

        public void submitList(List newList) {
            if (newList == this.currentList) {
                return;
            }
            List previous = this.currentList;
            List next = newList == null ? Collections.emptyList() : Collections.unmodifiableList(newList);
            this.currentList = next;
            this.f = next;
            if (previous.size() != next.size()) {
                this.adapter.notifyDataSetChanged();
                return;
            }
            for (int i = 0; i < next.size(); i++) {
                Object oldItem = previous.get(i);
                Object newItem = next.get(i);
                if (!this.callback.areItemsTheSame(oldItem, newItem) || !this.callback.areContentsTheSame(oldItem, newItem)) {
                    this.adapter.observable.notifyItemRangeChanged(i, null, 1);
                }
            }
        }
    }
}
