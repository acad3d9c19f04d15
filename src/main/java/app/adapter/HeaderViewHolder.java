package app.adapter;

import com.google.android.gms.internal.ads.eH;

import app.binding.layout.TextItemBinding;
import recycler.BaseViewHolder;

public final class HeaderViewHolder extends BaseViewHolder {
    public final TextItemBinding binding;

    /**
     * Keeps the binding so each bind can set a new header title.
     */
    public HeaderViewHolder(TextItemBinding binding) {
        super(binding.d);
        eH.k(binding, "binding");
        this.binding = binding;
    }
}
