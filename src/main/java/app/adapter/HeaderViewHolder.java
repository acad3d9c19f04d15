package app.adapter;


import app.binding.layout.TextItemBinding;
import recycler.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseViewHolder {
    public final TextItemBinding binding;

    /**
     * Keeps the binding so each bind can set a new header title.
     */
    public HeaderViewHolder(TextItemBinding binding) {
        super(binding.d);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
