/*
 * Caches a color row's swatch view (imgBtn) and check-mark view (checkImg) once at creation, so
 * ColorAdapter can rebind recycled rows without searching the layout again.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView colorImage;
    public final ImageView checkImage;

    public ColorHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.colorImage = (RoundedImageView) view.findViewById(R.id.imgBtn);
        this.checkImage = (ImageView) view.findViewById(R.id.checkImg);
    }
}
