/*
 * Holds the quick-reply page's views, stored as passed: five reply rows and four plain separator
 * views; getRoot returns the root layout.
 */
package app.binding.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the quick-reply page: five reply rows and the four separators.
 */
public final class QuickReplyBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout quickReplyCl;
    public final ConstraintLayout quickReplyCl2;
    public final ConstraintLayout quickReplyCl3;
    public final ConstraintLayout quickReplyCl4;
    public final ConstraintLayout quickReplyCl5;
    public final View til;
    public final View til2;
    public final View til3;
    public final View til4;

    /**
     * Six ConstraintLayouts come first: the root, then quickReplyCl to quickReplyCl5. They are
     * followed by til to til4. Since the rows share one type and the separators another, only
     * order decides which numbered field each view lands in.
     */
    public QuickReplyBinding(ConstraintLayout root, ConstraintLayout quickReplyCl, ConstraintLayout quickReplyCl2, ConstraintLayout quickReplyCl3, ConstraintLayout quickReplyCl4, ConstraintLayout quickReplyCl5, View til, View til2, View til3, View til4) {
        this.root = root;
        this.quickReplyCl = quickReplyCl;
        this.quickReplyCl2 = quickReplyCl2;
        this.quickReplyCl3 = quickReplyCl3;
        this.quickReplyCl4 = quickReplyCl4;
        this.quickReplyCl5 = quickReplyCl5;
        this.til = til;
        this.til2 = til2;
        this.til3 = til3;
        this.til4 = til4;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
