package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenvalix.pixstore.viewer.model.AlbumModel;

/**
 * Base for album rows. Assigning album sets no dirty bit in these classes, and
 * AlbumItemBindingImpl.executeBindings() reads it only while bit 1 or 2 is set.
 */
public abstract class AlbumItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public final RoundedImageView image;

    public final TextView countView;

    public AlbumModel album;

    public final TextView titleView;

    /**
     * The arguments are image, title, count, in that order.
     */
    public AlbumItemBinding(View view, RoundedImageView roundedImageView,
                            TextView titleView,
                            TextView countView) {
        super(view);
        this.image = roundedImageView;
        this.titleView = titleView;
        this.countView = countView;
    }

}
