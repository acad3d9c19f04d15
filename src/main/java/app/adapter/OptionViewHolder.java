/*
 * Holds a filter-option row's image, title and container views, found once by id when the holder
 * is built so each rebind reuses them.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Each cast assumes the layout's imageView, title and container ids name an ImageView,
     * TextView and ConstraintLayout; a missing id leaves that field null.
     */
    public OptionViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        this.textView = (TextView) itemView.findViewById(R.id.title);
        this.container = (ConstraintLayout) itemView.findViewById(R.id.container);
    }
}
