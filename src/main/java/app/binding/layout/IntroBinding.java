/*
 * Holds the intro screen's views, passed to the constructor in the order root, indicators, next
 * button, pager; getRoot returns the root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zenvalix.pixstore.viewer.utils.NonSwipeableViewPager;

/**
 * Views of the intro screen: the page indicators, the next button and the pager.
 */
public final class IntroBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout indicatorContainer;
    public final TextView nextButton;
    public final NonSwipeableViewPager viewPager;

    /**
     * No argument is checked, so a null is stored and surfaces only when the field is used. The
     * pager must be a NonSwipeableViewPager, so a plain ViewPager cannot be passed.
     */
    public IntroBinding(ConstraintLayout rootLayout, LinearLayout indicatorContainer, TextView nextButton, NonSwipeableViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.indicatorContainer = indicatorContainer;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
