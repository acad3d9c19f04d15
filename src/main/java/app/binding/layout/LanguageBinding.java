/*
 * Holds the language screen's views, storing each constructor argument unchanged; getRoot returns
 * rootLayout for setting as content.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the language screen: back, done, the title and the language list.
 */
public final class LanguageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView secondButton;
    public final TextView firstButton;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    /**
     * The root comes fourth, after the back button, the done button and the title.
     */
    public LanguageBinding(ImageView secondButton, TextView firstButton, TextView titleView, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        // firstButton and titleView are adjacent TextViews, so swapping them compiles and binds
        // them crosswise. Swapping secondButton, an ImageView, with either one fails to compile.
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
