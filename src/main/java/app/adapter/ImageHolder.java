/*
 * Holds the one ImageView of an image row, looked up once by the imageView id; the non-null check
 * makes a layout without that id fail when the holder is built.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvalix.pixstore.viewer.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
    }
}
