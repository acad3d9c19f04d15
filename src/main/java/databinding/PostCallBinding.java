/*
 * Holds the after-call screen's views as fields, filled once by the constructor and never
 * reassigned. Some views can be reached under two names: each alias is pointed at the same object
 * as its counterpart, so a change made through either name shows in both.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the after-call screen: the three tab rows with their icons and labels, close, the
 * call details, the divider and the pager.
 */
public final class PostCallBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view that getRoot returns.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clThirdTab;
    public final ConstraintLayout clSecondTab;
    public final ConstraintLayout clOption;
    public final ImageView ivClose;
    public final ImageView ivThirdTab;
    public final ImageView ivSecondTab;
    public final ImageView ivOption;
    public final TextView tvDuration;
    public final TextView tvThirdTab;
    public final TextView tvSecondTab;
    public final TextView tvOption;
    public final TextView tvTime;
    public final TextView tvCallType;
    public final View divider;
    public final ViewPager viewPager;
    // The same views under the names other screens and listeners read them by.
    public final ConstraintLayout moreTab;
    public final ConstraintLayout msgTab;
    public final ConstraintLayout optionTab;
    public final ImageView ivMore;
    public final ImageView ivMsg;
    public final TextView tvMore;
    public final TextView tvMsg;

    /**
     * The sixteen views are positional; swapping two arguments of the same type, such as the three
     * tab layouts, compiles but mislabels them.
     */
    public PostCallBinding(ConstraintLayout root, ConstraintLayout clThirdTab, ConstraintLayout clSecondTab, ConstraintLayout clOption, ImageView ivClose, ImageView ivThirdTab, ImageView ivSecondTab, ImageView ivOption, TextView tvDuration, TextView tvThirdTab, TextView tvSecondTab, TextView tvOption, TextView tvTime, TextView tvCallType, View divider, ViewPager viewPager) {
        this.root = root;
        this.clThirdTab = clThirdTab;
        this.clSecondTab = clSecondTab;
        this.clOption = clOption;
        this.ivClose = ivClose;
        this.ivThirdTab = ivThirdTab;
        this.ivSecondTab = ivSecondTab;
        this.ivOption = ivOption;
        this.tvDuration = tvDuration;
        this.tvThirdTab = tvThirdTab;
        this.tvSecondTab = tvSecondTab;
        this.tvOption = tvOption;
        this.tvTime = tvTime;
        this.tvCallType = tvCallType;
        this.divider = divider;
        this.viewPager = viewPager;
        // Aliases are copied from the same parameters after the primary fields, so they are the
        // same view objects, e.g. msgTab and clSecondTab are one layout. Of the option row, only
        // its layout gets an alias; ivOption and tvOption have none.
        this.moreTab = clThirdTab;
        this.msgTab = clSecondTab;
        this.optionTab = clOption;
        this.ivMore = ivThirdTab;
        this.ivMsg = ivSecondTab;
        this.tvMore = tvThirdTab;
        this.tvMsg = tvSecondTab;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
