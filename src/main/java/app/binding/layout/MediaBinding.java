/*
 * Holds the preview screen's views, all passed to the constructor. Four of them get a second field
 * name: the title text, the pager, the favourite icon and the more button. getRoot returns the
 * root layout.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the photo and video preview: top and bottom bars, their buttons, the counter and
 * the pager.
 */
public final class MediaBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout topBar;
    public final ImageView backButton;
    public final ImageView editButton;
    public final ImageView nextButton;
    public final ImageView favIcon;
    public final ImageView moreButton;
    public final ImageView lockIcon;
    public final ImageView deleteButton;
    public final ImageView shareButton;
    public final TextView titleText;
    public final ViewPager2 pager;
    // The same views under the names other screens and listeners read them by.
    public final TextView counterText;
    public final ViewPager2 viewPager;
    public final ImageView ivFav;
    public final ImageView ivMore;

    /**
     * Eight ImageViews run 4th to 11th (back, edit, next, fav, more, lock, delete, share), so a
     * misplaced one still compiles and lands in a neighbour's field.
     */
    public MediaBinding(ConstraintLayout root, ConstraintLayout bottomBar, ConstraintLayout topBar, ImageView backButton, ImageView editButton, ImageView nextButton, ImageView favIcon, ImageView moreButton, ImageView lockIcon, ImageView deleteButton, ImageView shareButton, TextView titleText, ViewPager2 pager) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.backButton = backButton;
        this.editButton = editButton;
        this.nextButton = nextButton;
        this.favIcon = favIcon;
        this.moreButton = moreButton;
        this.lockIcon = lockIcon;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.pager = pager;
        // counterText is titleText, so text written through counterText replaces the title.
        // viewPager is pager, so page callbacks registered through either name attach to one
        // ViewPager2.
        this.counterText = titleText;
        this.viewPager = pager;
        this.ivFav = favIcon;
        this.ivMore = moreButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
