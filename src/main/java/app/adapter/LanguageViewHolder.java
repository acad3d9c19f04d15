/*
 * Holds one language row's image, title and container views, found once by id when the holder is
 * built so that each rebind of a recycled row reuses them.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * findViewById returns null for an id missing from the inflated layout, and the casts assume
     * the ids name an ImageView, TextView and ConstraintLayout.
     */
    public LanguageViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        this.textView = (TextView) itemView.findViewById(R.id.title);
        this.container = (ConstraintLayout) itemView.findViewById(R.id.containerLanguage);
    }
}
