// Stand-in for AndroidX RecyclerView's ViewHolder, under the shrunk name the code uses.
package u0;

import android.view.View;

import recycler.ViewHolder;

/**
 * A view holder of the adapters that bind through the shrunk member e.
 */
public abstract class u0_2 extends ViewHolder {

    public u0_2(View itemView) {
        super(itemView);
    }
}
