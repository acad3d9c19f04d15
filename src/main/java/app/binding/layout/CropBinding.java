/*
 * Holds a CropImageView, four image buttons, a caption, a list and a divider under a
 * ConstraintLayout root. The caller builds every view and passes it in, and getRoot() returns that
 * root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;

public final class CropBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final CropImageView cropView;

    public final ImageView leftButton;

    public final ImageView rightButton;

    public final ImageView topButton;

    public final ImageView bottomButton;

    public final TextView caption;

    public final RecyclerView list;

    /**
     * Arguments follow the field order, with the divider passed last.
     */
    public CropBinding(ConstraintLayout constraintLayout,
                       CropImageView cropImageView, ImageView left,
                       ImageView right,
                       ImageView top,
                       ImageView bottom,
                       TextView textView,
                       RecyclerView recyclerView, View view) {
        this.rootView = constraintLayout;
        this.cropView = cropImageView;
        this.leftButton = left;
        this.rightButton = right;
        this.topButton = top;
        this.bottomButton = bottom;
        this.caption = textView;
        this.list = recyclerView;
        // divider is declared after getRoot(), but like the other final fields it is assigned
        // once, here.
        this.divider = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public final View divider;
}
