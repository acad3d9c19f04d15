/*
 * Base for AllMediaModel items. It holds the image, select icon and checkmark views and the media
 * model that its subclass binds.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

public abstract class MediaItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public final RoundedImageView image;

    public AllMediaModel media;

    public final ImageView selectIcon;

    public final ImageView checkmark;

    public MediaItemBinding(View root, ImageView imageView,
                            ImageView checkmarkView, RoundedImageView roundedImageView) {
        super(root);
        this.selectIcon = imageView;
        this.checkmark = checkmarkView;
        this.image = roundedImageView;
    }

    /**
     * MediaItemBindingImpl stores the model, sets dirty bit 1 and requests a rebind, so the views
     * change on the next executeBindings().
     */
    public abstract void setModel(AllMediaModel allMediaModel);


}
