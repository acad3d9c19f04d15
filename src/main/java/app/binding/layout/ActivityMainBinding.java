/*
 * Inflates the main screen layout and resolves every view it needs once, so screens read typed
 * fields instead of calling findViewById again. The static inflate builds the DrawerLayout root,
 * and the private constructor looks up each child through find. find turns an absent id into an
 * exception naming that id. getRoot returns the drawer so it can be set as the activity's content
 * view.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.utils.NonSwipeableViewPager;

/**
 * Views of the main screen: the normal and selection toolbars, the pager, the bottom tabs, the
 * selection actions that replace them, and the drawer with its rows.
 */
public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
    public final DrawerLayout drawerLayout;
    public final RelativeLayout normalToolbar;
    public final ImageView ivMenu;
    public final TextView tvTitle;
    public final ImageView ivCamera;
    public final ImageView ivMore;
    public final RelativeLayout selectionToolbar;
    public final ImageView ivCloseSelection;
    public final TextView selectionCountText;
    public final TextView tvSelectAll;
    public final TextView tvDeselectAll;
    public final NonSwipeableViewPager viewPager;
    public final LinearLayout bottomTabBar;
    public final LinearLayout tab0Button;
    public final ImageView ivAlbum;
    public final TextView tvAlbum;
    public final LinearLayout tab1Button;
    public final ImageView ivPhotos;
    public final TextView tvPhotos;
    public final LinearLayout tab2Button;
    public final ImageView ivVideo;
    public final TextView tvVideo;
    public final LinearLayout vaultLayout;
    public final ImageView ivVault;
    public final TextView tvVault;
    public final LinearLayout bottomActionBar;
    public final ImageView ivShare;
    public final ImageView ivDelete;
    public final ImageView ivLock;
    public final ImageView ivRecycleBin;
    public final ImageView ivBtmMenu;
    public final LinearLayout navDrawer;
    public final LinearLayout llCreateAlbum;
    public final LinearLayout llFavourite;
    public final LinearLayout llRecycleBin;
    public final LinearLayout llSettings;
    public final LinearLayout llRateUs;
    public final LinearLayout llPrivacy;
    public final LinearLayout llShare;
    public final LinearLayout llLanguage;
    public final LinearLayout llTheme;
    public final ImageView themeSwitch;

    /**
     * Only inflate calls this, so every instance wraps a freshly inflated tree. Lookups run in
     * field order and the first missing id throws, so later fields are never reached; a view of
     * another class throws ClassCastException at its cast instead.
     */
    private ActivityMainBinding(DrawerLayout root) {
        this.drawerLayout = root;
        // Field names do not always match their ids: normalToolbar reads rlToolbar,
        // selectionCountText reads tvSelectionCount and themeSwitch reads ivThemeSwitch.
        this.normalToolbar = (RelativeLayout) find(root, R.id.rlToolbar);
        this.ivMenu = (ImageView) find(root, R.id.ivMenu);
        this.tvTitle = (TextView) find(root, R.id.tvTitle);
        this.ivCamera = (ImageView) find(root, R.id.ivCamera);
        this.ivMore = (ImageView) find(root, R.id.ivMore);
        this.selectionToolbar = (RelativeLayout) find(root, R.id.selectionToolbar);
        this.ivCloseSelection = (ImageView) find(root, R.id.ivCloseSelection);
        this.selectionCountText = (TextView) find(root, R.id.tvSelectionCount);
        this.tvSelectAll = (TextView) find(root, R.id.tvSelectAll);
        this.tvDeselectAll = (TextView) find(root, R.id.tvDeselectAll);
        this.viewPager = (NonSwipeableViewPager) find(root, R.id.viewPager);
        this.bottomTabBar = (LinearLayout) find(root, R.id.bottomTabBar);
        // The tab fields name their ids by number: tab0Button is tabAlbum, tab1Button is tabPhotos
        // and tab2Button is tabVideo, while the fourth tab, tabVault, is held in vaultLayout.
        this.tab0Button = (LinearLayout) find(root, R.id.tabAlbum);
        this.ivAlbum = (ImageView) find(root, R.id.ivAlbum);
        this.tvAlbum = (TextView) find(root, R.id.tvAlbum);
        this.tab1Button = (LinearLayout) find(root, R.id.tabPhotos);
        this.ivPhotos = (ImageView) find(root, R.id.ivPhotos);
        this.tvPhotos = (TextView) find(root, R.id.tvPhotos);
        this.tab2Button = (LinearLayout) find(root, R.id.tabVideo);
        this.ivVideo = (ImageView) find(root, R.id.ivVideo);
        this.tvVideo = (TextView) find(root, R.id.tvVideo);
        this.vaultLayout = (LinearLayout) find(root, R.id.tabVault);
        this.ivVault = (ImageView) find(root, R.id.ivVault);
        this.tvVault = (TextView) find(root, R.id.tvVault);
        this.bottomActionBar = (LinearLayout) find(root, R.id.bottomActionBar);
        this.ivShare = (ImageView) find(root, R.id.ivShare);
        this.ivDelete = (ImageView) find(root, R.id.ivDelete);
        this.ivLock = (ImageView) find(root, R.id.ivLock);
        this.ivRecycleBin = (ImageView) find(root, R.id.ivRecycleBin);
        this.ivBtmMenu = (ImageView) find(root, R.id.ivBtmMenu);
        this.navDrawer = (LinearLayout) find(root, R.id.navDrawer);
        this.llCreateAlbum = (LinearLayout) find(root, R.id.llCreateAlbum);
        this.llFavourite = (LinearLayout) find(root, R.id.llFavourite);
        this.llRecycleBin = (LinearLayout) find(root, R.id.llRecycleBin);
        this.llSettings = (LinearLayout) find(root, R.id.llSettings);
        this.llRateUs = (LinearLayout) find(root, R.id.llRateUs);
        this.llPrivacy = (LinearLayout) find(root, R.id.llPrivacy);
        this.llShare = (LinearLayout) find(root, R.id.llShare);
        this.llLanguage = (LinearLayout) find(root, R.id.llLanguage);
        this.llTheme = (LinearLayout) find(root, R.id.llTheme);
        this.themeSwitch = (ImageView) find(root, R.id.ivThemeSwitch);
    }

    /**
     * Inflates activity_main with no parent. The root must be a DrawerLayout; a missing view
     * throws with its resource name.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout parameters have no parent to apply against.
        // attachToRoot false leaves the tree unattached until a caller attaches it, for example
        // through setContentView with getRoot().
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Searches the root's descendants through ViewBindings rather than View.findViewById, and
     * never returns null: an absent view becomes an exception.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name in package:type/entry form, so a missing ivMenu
            // reports a name ending in "id/ivMenu". An id unknown to the resources throws
            // Resources.NotFoundException from this call instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        // Returns the same DrawerLayout that inflate produced, not a copy, so listeners set on it
        // act on the live screen.
        return this.drawerLayout;
    }
}
