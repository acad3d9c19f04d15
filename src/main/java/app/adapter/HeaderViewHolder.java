/*
 * Wraps a TextItemBinding as a RecyclerView row: the binding's mRoot becomes the item view, and
 * the binding stays public so callers can reach its views.
 */
package app.adapter;


import androidx.recyclerview.widget.RecyclerView;
import app.binding.layout.TextItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public HeaderViewHolder(TextItemBinding binding) {
        super(binding.mRoot);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
