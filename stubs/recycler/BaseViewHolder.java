// Stand-in for AndroidX RecyclerView's ViewHolder, under the second name the code uses for it.
package recycler;

import android.view.View;

/**
 * A view holder of the adapters that bind through onBindViewHolder(BaseViewHolder, int).
 */
public abstract class BaseViewHolder extends ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
