// Stand-in for AndroidX RecyclerView's ViewHolder, under the second name the code uses for it.
package recycler;

import android.view.View;

/**
 * A view holder of the adapters that bind through onBindViewHolder(ViewHolder, int).
 */
public abstract class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
