// Stand-in for AndroidX RecyclerView's ListAdapter, under the shrunk name and member names the code uses.
package u0;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemComparer;
import recycler.MediaListAdapter;
import recycler.ViewHolder;

/**
 * A list adapter whose bind and create steps go by their shrunk names e and f. c is its differ
 * (c.f the shown list) and g reads an item.
 */
public abstract class L_2 extends MediaListAdapter {
    public final Differ c;

    public L_2(ItemComparer diffCallback) {
        super(diffCallback);
        this.c = this.differ;
    }

    public abstract void e(u0_2 holder, int position);

    public abstract u0_2 f(RecyclerView parent, int viewType);

    public final Object g(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        e((u0_2) holder, position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return f(parent, viewType);
    }
}
