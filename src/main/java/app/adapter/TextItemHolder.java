/*
 * Caches the icon (imgBtn), label (txtLbl) and outer layout (constMain) of a text-and-icon row
 * once at creation, so an adapter can set them on each bind without looking them up again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout container;

    public TextItemHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.icon = (ImageView) view.findViewById(R.id.imgBtn);
        this.label = (TextView) view.findViewById(R.id.txtLbl);
        this.container = (ConstraintLayout) view.findViewById(R.id.constMain);
    }
}
