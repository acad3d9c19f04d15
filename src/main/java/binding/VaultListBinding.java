/*
 * Holds the vault list screen's views. Twelve are passed in by the caller; the empty view is
 * looked up by id under the root inside the constructor. recyclerView, selectAllView and
 * unselectAllView are assigned from mediaList, selectAllText and deselectAllText, so each pair of
 * names refers to one view. getRoot returns root.
 */
package binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvalix.pixstore.viewer.R;

/**
 * Views of the vault list: header and selection bars with their buttons, the media list and
 * the empty view.
 */
public final class VaultListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout selectionActions;
    public final ConstraintLayout toolbar;
    public final ImageView backButton;
    public final ImageView addButton;
    public final ImageView cancelSelectionButton;
    public final ImageView menuButton;
    public final ImageView optionsButton;
    public final RecyclerView mediaList;
    public final TextView deselectAllText;
    public final TextView selectAllText;
    public final TextView titleText;
    public final ConstraintLayout emptyView;
    // The same views under the names other screens and listeners read them by.
    public final RecyclerView recyclerView;
    public final TextView selectAllView;
    public final TextView unselectAllView;

    public VaultListBinding(ConstraintLayout root, ConstraintLayout selectionActions, ConstraintLayout toolbar, ImageView backButton, ImageView addButton, ImageView cancelSelectionButton, ImageView menuButton, ImageView optionsButton, RecyclerView mediaList, TextView deselectAllText, TextView selectAllText, TextView titleText) {
        this.root = root;
        this.selectionActions = selectionActions;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.addButton = addButton;
        this.cancelSelectionButton = cancelSelectionButton;
        this.menuButton = menuButton;
        this.optionsButton = optionsButton;
        this.mediaList = mediaList;
        this.deselectAllText = deselectAllText;
        this.selectAllText = selectAllText;
        this.titleText = titleText;
        // The empty view is searched for among root's children by R.id.emptyLayout.
        // findChildViewById returns null when no such view exists, and the cast passes the null
        // on, so emptyView may be null. A view with that id that is not a ConstraintLayout makes
        // the cast throw.
        this.emptyView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.emptyLayout);
        // Runs after root is stored, but does not depend on the lookup above.
        this.recyclerView = mediaList;
        this.selectAllView = selectAllText;
        // unselectAllView takes the deselect-all text, not the select-all one.
        this.unselectAllView = deselectAllText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
