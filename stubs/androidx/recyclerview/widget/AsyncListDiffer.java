// Stand-in for AndroidX RecyclerView's AsyncListDiffer, working on the calling thread.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/**
 * Holds the shown list and works out what a new one changes.
 */
public final class AsyncListDiffer {
    private final RecyclerView.Adapter adapter;
    private final DiffUtil.ItemCallback callback;
    public List currentList = Collections.emptyList();

    AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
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
        // A size change rebinds every row here, whereas AndroidX diffs on a background thread and
        // sends inserts, removals and moves.
        if (previous.size() != next.size()) {
            this.adapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < next.size(); i++) {
            Object oldItem = previous.get(i);
            Object newItem = next.get(i);
            if (!this.callback.areItemsTheSame(oldItem, newItem) || !this.callback.areContentsTheSame(oldItem, newItem)) {
                this.adapter.mObservable.notifyItemRangeChanged(i, null, 1);
            }
        }
    }
}
