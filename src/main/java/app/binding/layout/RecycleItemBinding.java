/*
 * Base for RecycleMediaModel items: it holds the badge and image views, and its subclass reads
 * media when executeBindings() runs with bit 1 or 2 set.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

public abstract class RecycleItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public final ImageView badge;

    public final RoundedImageView image;

    public RecycleMediaModel media;

    public RecycleItemBinding(View root,
                              ImageView imageView, RoundedImageView roundedImageView) {
        super(root);
        this.badge = imageView;
        this.image = roundedImageView;
    }


}
