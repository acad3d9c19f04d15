// Stand-in for AndroidX RecyclerView's Adapter, under the shrunk name and member names the code uses.
package u0;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;
import recycler.ViewHolder;

/**
 * An adapter whose count, bind and create steps go by their shrunk names a, e and f.
 */
public abstract class V_2 extends RecyclerAdapter {

    public abstract int a();

    public abstract void e(u0_2 holder, int position);

    public abstract u0_2 f(RecyclerView parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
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
