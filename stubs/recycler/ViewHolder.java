// Stand-in for AndroidX RecyclerView's ViewHolder, under the name the code uses.
package recycler;

import android.view.View;

/**
 * Holds one item's view for the adapter that created it; RecyclerView shows itemView as a child.
 */
public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
