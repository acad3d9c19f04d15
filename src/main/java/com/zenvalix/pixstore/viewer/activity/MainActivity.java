/*
 * Main screen of the viewer. It wires three grid pages into a pager with bottom tabs, routes every
 * toolbar, drawer and tab control through a MainMenuClickListener code, and switches between the
 * normal and selection toolbars. Media reach the pages through two view models that load only once
 * storage permission is held. binding is null until createBinding runs, so setupViews, loadData
 * and every other method need it to have run first.
 */
package com.zenvalix.pixstore.viewer.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ActivityViewModelProducer;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.zenvalix.pixstore.viewer.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MainPagerAdapter;
import app.binding.layout.ActivityMainBinding;
import app.filebrowser.BaseBindingFragment;
import app.filebrowser.AlbumGridFragment;
import app.filebrowser.PhotoGridFragment;
import app.filebrowser.VideoGridFragment;
import app.installations.ViewActionRunnable;
import app.listeners.BaseViewerActivity;
import app.listeners.BottomTabCallback;
import app.listeners.DispatchingObserver;
import app.listeners.FileListCallback;
import app.listeners.MainMenuCallback;
import app.listeners.MainMenuClickListener;
import app.listeners.ViewModelFactoryProvider;
import app.media.util.MediaUtils;
import app.viewmodel.MediaCountViewModel;
import app.viewmodel.MediaViewModel;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Main screen: a pager of the albums, photos and videos pages with bottom tabs, a toolbar that
 * turns into a selection toolbar while items are selected, and a drawer with the app's menu rows.
 */
public final class MainActivity extends BaseViewerActivity {

    public static final int MODE_NORMAL = 0;

    // The same object as the base class's binding, typed for this screen.
    public ActivityMainBinding binding;
    /**
     * Created in setupViews; hasSelectedItems and clearSelection read pages from it by index.
     */
    public MainPagerAdapter viewPagerAdapter;
    public List albumList = new ArrayList();
    public List mediaList = new ArrayList();
    // Set by the first back press and cleared again two seconds later.
    public boolean backPressedOnce;

    // A started activity's result (the camera's or the album picker's) reloads the media; the
    // permission request's answer opens the camera.
    public final ActivityResultLauncher startActivityLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;

    /**
     * Nothing is created until the first getValue call, which observeViewModels makes; the
     * producers and the factory provider are only handed to ViewModelLazy here.
     */
    public final ViewModelLazy mediaViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MediaViewModel.class),
            new ActivityViewModelProducer(this, 1),
            new ActivityViewModelProducer(this, 0),
            new ViewModelFactoryProvider(this, 0));
    public final ViewModelLazy countViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MediaCountViewModel.class),
            new ActivityViewModelProducer(this, 3),
            new ActivityViewModelProducer(this, 2),
            new ViewModelFactoryProvider(this, 1));

    /**
     * Result launchers must be registered before the activity is started, so they are registered
     * in the constructor and kept in final fields.
     */
    public MainActivity() {
        this.startActivityLauncher = registerForActivityResult(new MainMenuCallback(this, 1), new StartActivityForResult());
        this.cameraPermissionLauncher = registerForActivityResult(new MainMenuCallback(this, 0), new RequestMultiplePermissions());
    }

    @Override
    public final ActivityMainBinding createBinding() {
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The same object goes into the typed field and back to the base class.
        return this.binding;
    }

    /**
     * Builds the three pages (albums, photos, videos) and opens on the photos page. The theme
     * switch shows the stored dark-mode flag.
     */
    @Override
    public final void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Throws if the fragment manager is null, before any page is built.
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The list order fixes the page indexes (0 albums, 1 photos, 2 videos), which
        // hasSelectedItems and clearSelection rely on.
        List pages = CollectionsKt.listOf(new BaseBindingFragment[]{new AlbumGridFragment(), new PhotoGridFragment(), new VideoGridFragment()});
        this.viewPagerAdapter = new MainPagerAdapter(fragmentManager, pages);
        this.binding.viewPager.setAdapter(this.viewPagerAdapter);
        this.binding.viewPager.addOnPageChangeListener(new BottomTabCallback(this, 1));
        // tab1Button, the second tab, is disabled before the pager moves to page 1.
        this.binding.tab1Button.setEnabled(false);
        this.binding.viewPager.setCurrentItem(1);

        SharedPreferences preferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        boolean isDarkMode;
        try {
            // A missing key reads as false, so the switch starts off.
            isDarkMode = preferences.getBoolean("is_dark_mode", false);
        } catch (ClassCastException e) {
            // Older versions stored the flag as an int.
            isDarkMode = preferences.getInt("is_dark_mode", 0) == 1;
        }
        this.binding.themeSwitch.setImageResource(isDarkMode ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        // The toolbars are reset to normal mode before the observers start.
        exitSelectionMode();
        observeViewModels();
    }

    /**
     * Each control gets the main-menu listener with the click type its action expects. Select
     * all takes a code outside the listed ones.
     */
    @Override
    public final void loadData() {
        // Each number is the action code handed to MainMenuClickListener. One class serves all 24
        // controls, so a new control needs a code that is not yet in use.
        ActivityMainBinding binding = this.binding;
        binding.ivCamera.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.tvDeselectAll.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.ivDelete.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.ivLock.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.ivRecycleBin.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.ivCloseSelection.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.llCreateAlbum.setOnClickListener(new MainMenuClickListener(this, 6));
        binding.llFavourite.setOnClickListener(new MainMenuClickListener(this, 7));
        binding.llRecycleBin.setOnClickListener(new MainMenuClickListener(this, 8));
        binding.llSettings.setOnClickListener(new MainMenuClickListener(this, 9));
        binding.llRateUs.setOnClickListener(new MainMenuClickListener(this, 10));
        binding.ivMore.setOnClickListener(new MainMenuClickListener(this, 11));
        binding.llPrivacy.setOnClickListener(new MainMenuClickListener(this, 12));
        binding.llShare.setOnClickListener(new MainMenuClickListener(this, 13));
        binding.llLanguage.setOnClickListener(new MainMenuClickListener(this, 14));
        binding.llTheme.setOnClickListener(new MainMenuClickListener(this, 15));
        binding.ivMenu.setOnClickListener(new MainMenuClickListener(this, 16));
        binding.ivShare.setOnClickListener(new MainMenuClickListener(this, 17));
        binding.ivBtmMenu.setOnClickListener(new MainMenuClickListener(this, 18));
        binding.tab0Button.setOnClickListener(new MainMenuClickListener(this, 19));
        binding.tab1Button.setOnClickListener(new MainMenuClickListener(this, 20));
        binding.tab2Button.setOnClickListener(new MainMenuClickListener(this, 21));
        binding.vaultLayout.setOnClickListener(new MainMenuClickListener(this, 22));
        binding.tvSelectAll.setOnClickListener(new MainMenuClickListener(this, -1));
    }

    /**
     * Loads the albums and the device media again; their lists land in albumList and mediaList.
     * The pages share these view models, so they show the new lists too.
     */
    public final void observeViewModels() {
        MediaCountViewModel counts = (MediaCountViewModel) this.countViewModel.getValue();
        // Both observers are tied to this activity's lifecycle and are removed when it is
        // destroyed.
        counts.counts.observe(this, new DispatchingObserver(1, new FileListCallback(this, 0)));
        MediaViewModel media = (MediaViewModel) this.mediaViewModel.getValue();
        media.deviceMedia.observe(this, new DispatchingObserver(2, new FileListCallback(this, 1)));
        // Without storage permission the observers are still registered but nothing is loaded, so
        // the lists stay as they were.
        if (MediaUtils.hasStoragePermission(this)) {
            counts.loadMediaCounts();
            media.loadDeviceMedia();
        }
    }

    /**
     * Shows the selection toolbar and actions with the count, e.g. "3 item Selected".
     */
    public final void enterSelectionMode(int count) {
        this.binding.normalToolbar.setVisibility(View.GONE);
        this.binding.selectionToolbar.setVisibility(View.VISIBLE);
        this.binding.bottomTabBar.setVisibility(View.GONE);
        this.binding.bottomActionBar.setVisibility(View.VISIBLE);
        // The count is shown as given, so 1 reads 1 item Selected.
        this.binding.selectionCountText.setText(count + " item Selected");
    }

    /**
     * The reverse of enterSelectionMode; the count text is left unchanged.
     */
    public final void exitSelectionMode() {
        this.binding.selectionToolbar.setVisibility(View.GONE);
        this.binding.normalToolbar.setVisibility(View.VISIBLE);
        this.binding.bottomActionBar.setVisibility(View.GONE);
        this.binding.bottomTabBar.setVisibility(View.VISIBLE);
    }

    /**
     * True when the photos or videos page has something selected. The albums page never has.
     */
    public final boolean hasSelectedItems() {
        int page = this.binding.viewPager.getCurrentItem();
        // getFragment is only called for pages 1 and 2, and a null fragment fails both instanceof
        // checks.
        BaseBindingFragment fragment = page == 1 || page == 2 ? this.viewPagerAdapter.getFragment(page) : null;
        if (fragment instanceof PhotoGridFragment) {
            return !((PhotoGridFragment) fragment).getSelectedItems().isEmpty();
        }
        if (fragment instanceof VideoGridFragment) {
            return !((VideoGridFragment) fragment).getSelectedItems().isEmpty();
        }
        return false;
    }

    /**
     * Clears the selection of the current page and leaves selection mode.
     */
    public final void clearSelection() {
        int page = this.binding.viewPager.getCurrentItem();
        // On page 0 no fragment is touched; only the toolbars are reset.
        if (page == 1) {
            ((PhotoGridFragment) this.viewPagerAdapter.getFragment(1)).clearSelection();
        } else if (page == 2) {
            ((VideoGridFragment) this.viewPagerAdapter.getFragment(2)).clearSelection();
        }
        exitSelectionMode();
    }

    /**
     * Draws every tab as unselected, then highlights the given label. The caller sets the
     * selected icon of its tab afterwards.
     */
    public final void applyBottomNavTheme(TextView label) {
        // Resets all four icons and labels, the vault tab's included, so only the given label ends
        // up with the highlight colour.
        ActivityMainBinding binding = this.binding;
        binding.ivAlbum.setImageResource(R.drawable.ic_btm_folder);
        binding.ivPhotos.setImageResource(R.drawable.ic_btm_photo);
        binding.ivVideo.setImageResource(R.drawable.ic_btm_video);
        binding.ivVault.setImageResource(R.drawable.ic_btm_lock);
        binding.tvAlbum.setTextColor(getColor(R.color.textColor));
        binding.tvPhotos.setTextColor(getColor(R.color.textColor));
        binding.tvVideo.setTextColor(getColor(R.color.textColor));
        binding.tvVault.setTextColor(getColor(R.color.textColor));
        label.setTextColor(getColor(R.color.theme_onPrimary));
    }

    /**
     * A selection is cancelled first. Otherwise the first press only warns, and a second press
     * within two seconds leaves the app.
     */
    @Override
    public final void onBackPressed() {
        // A visible selection toolbar marks selection mode, because enterSelectionMode and
        // exitSelectionMode toggle it.
        if (this.binding.selectionToolbar.getVisibility() == View.VISIBLE) {
            clearSelection();
            return;
        }
        if (this.backPressedOnce) {
            // finishAffinity closes this activity together with the ones below it in the same
            // task.
            finishAffinity();
            return;
        }
        this.backPressedOnce = true;
        MediaUtils.showToast(this, getString(R.string.press_back_again));
        // Posted to the main looper, so the delayed reset runs on the thread that reads
        // backPressedOnce here. Example: presses at 0 s and 1.5 s leave the app, while presses at
        // 0 s and 2.5 s warn twice.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(4, this), 2000L);
    }
}
