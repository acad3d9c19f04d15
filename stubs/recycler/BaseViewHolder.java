// Stand-in for AndroidX RecyclerView's ViewHolder, under the name the code uses for every holder.
package recycler;

import android.view.View;

/**
 * Holds one item's view for the adapter that created it; RecyclerView shows itemView as a child.
 */
public abstract class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The adapter position this holder was last bound to; -1 before its first bind. */
    int boundPosition = -1;

    public final int getBindingAdapterPosition() {
        return this.boundPosition;
    }
}
