/*
 * Holds the recycle-bin preview's views. Two of them can also be reached under second names that
 * point at the same objects, so PageChangeListener's writes to titleText show through counterView
 * as well.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the recycle-bin preview: back, restore, delete, the counter and the pager.
 */
public final class RecycleBinBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView restoreButton;
    public final ImageView deleteButton;
    public final TextView titleText;
    public final ViewPager2 pager;
    // The same views under the names other screens and listeners read them by.
    public final TextView counterView;
    public final ViewPager2 viewPager;

    /**
     * The arguments are positional; the three ImageViews share one type, so swapping them compiles
     * but mislabels the buttons.
     */
    public RecycleBinBinding(ConstraintLayout root, ImageView backButton, ImageView restoreButton, ImageView deleteButton, TextView titleText, ViewPager2 pager) {
        this.root = root;
        this.backButton = backButton;
        this.restoreButton = restoreButton;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.pager = pager;
        // The aliases are assigned from the same parameters, so they are not separate views.
        this.counterView = titleText;
        this.viewPager = pager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
