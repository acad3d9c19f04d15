/*
 * Holds the recycle bin screen's views so screens and listeners reach them as typed fields instead
 * of looking them up. Fourteen views are handed to the constructor, the list, empty and footer
 * containers are found under the root by ID, and three more fields expose some of these views
 * again under other names. getRoot returns the root layout that all of them hang from.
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
 * Views of the recycle bin: header and selection bars with their buttons, the list, the empty
 * view and the footer with the auto-remove switch.
 */
public final class RecycleBinBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout selectionLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView ivBack;
    public final ImageView ivMenu;
    public final ImageView ivCloseSelection;
    public final ImageView ivDelete;
    public final ImageView ivSelect;
    public final ImageView ivRestore;
    public final ImageView ivAutoRemoveSwitch;
    public final RecyclerView recyclerView;
    public final TextView tvDeselectAll;
    public final TextView tvSelectAll;
    public final TextView tvTitle;
    public final ConstraintLayout listLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout footerLayout;
    // The same views under the names other screens and listeners read them by.
    public final ImageView autoRemoveSwitch;
    public final ConstraintLayout emptyView;
    public final ConstraintLayout bottomBar;

    /**
     * Takes views the caller has already found; the constructor neither looks them up nor checks
     * them for null.
     */
    public RecycleBinBinding(ConstraintLayout rootLayout, ConstraintLayout selectionLayout, ConstraintLayout headerLayout, ImageView ivBack, ImageView ivMenu, ImageView ivCloseSelection, ImageView ivDelete, ImageView ivSelect, ImageView ivRestore, ImageView ivAutoRemoveSwitch, RecyclerView recyclerView, TextView tvDeselectAll, TextView tvSelectAll, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.selectionLayout = selectionLayout;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivCloseSelection = ivCloseSelection;
        this.ivDelete = ivDelete;
        this.ivSelect = ivSelect;
        this.ivRestore = ivRestore;
        this.ivAutoRemoveSwitch = ivAutoRemoveSwitch;
        this.recyclerView = recyclerView;
        this.tvDeselectAll = tvDeselectAll;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
        // These three containers are not passed in but found under rootLayout by ID;
        // findChildViewById returns null when no child has the ID, so these fields are null if the
        // layout lacks it, and the constructor does not fail.
        this.listLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, R.id.listLayout);
        this.emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, R.id.emptyLayout);
        this.footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootLayout, R.id.footerLayout);
        // Each alias points at the same view object as its source, so a change made through either
        // name shows on the same view.
        this.autoRemoveSwitch = ivAutoRemoveSwitch;
        // emptyLayout and footerLayout here are the fields, not parameters, so these two lines
        // must stay after the lookups above or they would copy null.
        this.emptyView = emptyLayout;
        this.bottomBar = footerLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
