// Stand-in for AndroidX RecyclerView's Adapter, for the adapters whose holders are BaseViewHolders.
package recycler;

/**
 * An adapter that binds its rows through onBindViewHolder(BaseViewHolder, int).
 */
public abstract class BaseAdapter extends RecyclerAdapter {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }
}
