// Stand-in for AndroidX RecyclerView's Adapter, under the name the code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Creates and binds the view holders a RecyclerView shows, and tells the views watching it when
 * its items change so they bind again.
 */
public abstract class RecyclerAdapter {
    public final DataObservable observable = new DataObservable();

    public abstract int getItemCount();

    /** The item count, under its shrunk name. */
    public int a() {
        return getItemCount();
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    /**
     * Binds the item at position to holder. An adapter overrides this or, when its holders are
     * ViewHolders, onBindViewHolder(ViewHolder, int).
     */
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.boundPosition = position;
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    /** Same as notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /** Told when the adapter's items change. */
    public interface DataObserver {
        void onChanged();

        void onItemRangeChanged(int positionStart, int itemCount);
    }

    /** The observers of one adapter: each RecyclerView or pager showing it. */
    public static final class DataObservable {
        private final ArrayList<DataObserver> observers = new ArrayList<>();

        public void registerObserver(DataObserver observer) {
            this.observers.add(observer);
        }

        public void unregisterObserver(DataObserver observer) {
            this.observers.remove(observer);
        }

        public void notifyChanged() {
            for (DataObserver observer : new ArrayList<>(this.observers)) {
                observer.onChanged();
            }
        }

        // The payload is not kept: every changed row is bound again in full.
        public void notifyItemRangeChanged(int positionStart, Object payload, int itemCount) {
            for (DataObserver observer : new ArrayList<>(this.observers)) {
                observer.onItemRangeChanged(positionStart, itemCount);
            }
        }
    }
}
