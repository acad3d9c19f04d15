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

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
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
