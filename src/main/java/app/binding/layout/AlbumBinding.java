/*
 * Holds the album screen's views, taking fifteen in the constructor and finding one more, the
 * empty view, by id under the root. Four extra fields reuse constructor arguments, so two
 * selection-bar texts and two buttons each answer to two names. getRoot returns the root layout.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvalix.pixstore.viewer.R;

/**
 * Views of an album screen: header and selection bars, their buttons, and the media list.
 */
public final class AlbumBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout selectionBar;
    public final ConstraintLayout headerLayout;
    public final ImageView navigationButton;
    public final ImageView optionButton;
    public final ImageView selectionModeButton;
    public final ImageView menuButton;
    public final ImageView favoriteButton;
    public final ImageView toolButton;
    public final ImageView normalModeButton;
    public final ImageView actionButton;
    public final RecyclerView recyclerView;
    public final TextView secondaryText;
    public final TextView selectionText;
    public final TextView titleText;
    public final ConstraintLayout emptyView;
    // The same views under the names other screens and listeners read them by.
    public final TextView ivSelectAll;
    public final TextView ivDeselectAll;
    public final ImageView ivSelect;
    public final ImageView ivBtmMenu;

    /**
     * Three ConstraintLayouts, eight ImageViews and three TextViews are matched to fields by
     * position alone; swapping two of one type compiles and binds them crosswise.
     */
    public AlbumBinding(ConstraintLayout rootLayout, ConstraintLayout selectionBar, ConstraintLayout headerLayout, ImageView navigationButton, ImageView optionButton, ImageView selectionModeButton, ImageView menuButton, ImageView favoriteButton, ImageView toolButton, ImageView normalModeButton, ImageView actionButton, RecyclerView recyclerView, TextView secondaryText, TextView selectionText, TextView titleText) {
        this.rootLayout = rootLayout;
        this.selectionBar = selectionBar;
        this.headerLayout = headerLayout;
        this.navigationButton = navigationButton;
        this.optionButton = optionButton;
        this.selectionModeButton = selectionModeButton;
        this.menuButton = menuButton;
        this.favoriteButton = favoriteButton;
        this.toolButton = toolButton;
        this.normalModeButton = normalModeButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
        this.selectionText = selectionText;
        this.titleText = titleText;
        // findChildViewById returns null when no descendant has this id, and nothing here checks
        // it. So emptyView can be null where the main screen's binding would have thrown.
        this.emptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, R.id.emptyLayout);
        // Despite the iv prefix, ivSelectAll and ivDeselectAll are TextViews: the selection text
        // and the secondary text. ivSelect is normalModeButton and ivBtmMenu is optionButton.
        this.ivSelectAll = selectionText;
        this.ivDeselectAll = secondaryText;
        this.ivSelect = normalModeButton;
        this.ivBtmMenu = optionButton;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
