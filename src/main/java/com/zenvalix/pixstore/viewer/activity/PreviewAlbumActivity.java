/*
 * Shows the media of one album, or the favourites, in a three-column grid where group titles sit
 * between the media, and lets the user select items from it. setupViews reads the intent, shows or
 * hides the native ad block for albums, then calls observeMediaData, which builds the adapter once
 * and subscribes to the view model's live data. onResume repeats that call, and an OK activity
 * result reloads through refreshMediaData. The adapter's selectedItems is the shared selection
 * state: setAllItemsSelected and clearSelection change it directly, onResult switches the toolbar
 * as the selection changes, and isSelectionMode then decides what a back press does.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import app.listeners.PreviewAlbumMenuListener;
import app.listeners.HeaderSpanLookup;
import app.listeners.AlbumUpdateHandler;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.BaseViewerActivity;
import app.listeners.ActivityCallback;
import app.listeners.DispatchingObserver;

import app.adapter.AlbumMediaAdapter;

import ads.AdsHelper;

import app.binding.layout.NativeAdBinding;
import app.binding.layout.AlbumBinding;

import app.media.util.MediaListCallback;

import app.viewmodel.MediaViewModel;





import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityViewModelProducer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.MediaListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class PreviewAlbumActivity extends BaseViewerActivity implements MediaListCallback {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Set from the "albumId" extra on each observeMediaData run in album mode; a missing extra
     * reads as 0. It goes to the adapter and to loadAlbum, and refreshMediaData reuses it without
     * reading the intent again.
     */
    public long albumId;
    /**
     * Null until the first observeMediaData run. showGroupedMedia, setAllItemsSelected,
     * clearSelection and getSelectedItems dereference it, so they need that run to have happened
     * first.
     */
    public AlbumMediaAdapter mAdapter;
    /**
     * Set true only by showSelectionToolbar and false only by showNormalToolbar; onBackPressed
     * reads it to choose between clearing the selection and leaving.
     */
    public boolean isSelectionMode;
    public boolean nativeAdLoaded;
    /**
     * Defaults to favourites mode until setupViews reads the intent.
     */
    public boolean isFromFav = true;
    /**
     * Holds the view model lazily; it is first resolved when getViewModel calls getValue.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts empty and stays empty in favourites mode; album mode replaces it with the "albumName"
     * extra on every observeMediaData run.
     */
    public String albumName = "";
    /**
     * Used as the grid's column count and also passed to each adapter built in observeMediaData.
     */
    public final int spanCount = 3;

    /**
     * Only wires up the lazy view model holder; no MediaViewModel exists until getViewModel is
     * first called.
     */
    public PreviewAlbumActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 12);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaViewModel.class),
            new ActivityViewModelProducer(this, 13),
            factoryProducer,
            new ViewModelFactoryProvider(this, 4));
    }

    /**
     * Performs the default back navigation for the given activity.
     */
    public static void callSuperBackPressed(PreviewAlbumActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Flattens the grouped media into a header per group followed by its media items
     * and hands the result to the adapter.
     */
    public static final void showGroupedMedia(PreviewAlbumActivity activity, Map groups) {
        // Rows follow the map's own iteration order, so groups appear on screen in whatever order
        // the map yields them.
        ArrayList rows = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            String title = (String) entry.getKey();
            List groupMedia = (List) entry.getValue();
            rows.add(new MediaListItem.Header(title));
            // Sized to the group's size when it is a collection, or 10 otherwise. Example: groups
            // of 4 and 2 media give 1+4+1+2 = 8 rows in total.
            ArrayList mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupMedia, 10));
            for (AllMediaModel model : (Iterable<AllMediaModel>) groupMedia) {
                mediaItems.add(new MediaListItem.MediaItem(model));
            }
            rows.addAll(mediaItems);
        }
        ListAdapter adapter = activity.mAdapter;
        // The new list goes to the adapter's differ, whose currentList is what setAllItemsSelected
        // walks later.
        adapter.submitList(rows);
    }

    @Override
    public final void setupViews() {
        // An intent without this extra opens the favourites view.
        this.isFromFav = getIntent().getBooleanExtra("isFromFav", true);

        if (!this.isFromFav) {
            // The ad preference is only consulted for albums; in favourites mode this method
            // leaves the native ad layout as it was inflated.
            final SharedPreferences sharedPref = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);

            // A missing key counts as enabled, so the ad is loaded unless the flag was stored as
            // false.
            if (sharedPref.getBoolean("KEY_ALBUM_MEDIA_NATIVE", true)) {
                AdsHelper.loadNativeAd((ViewGroup) findViewById(R.id.layoutNative), this, false);
            } else {
                findViewById(R.id.layoutNative).setVisibility(View.GONE);
            }
        }

        // Builds the adapter on this first run and starts observing; onResume calls the same
        // method again.
        observeMediaData();

        // The span lookup set below decides how many of the three columns each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.spanCount);
        RecyclerView recyclerView = getViewBinding().recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);

        // The lookup is assigned straight to the manager's field after the manager is attached to
        // the list.
        gridLayoutManager.mSpanSizeLookup = new HeaderSpanLookup(this);
    }

    /**
     * This runs from setupViews and again on every onResume. Each run loads data again; mAdapter is
     * made on the first run and kept after it, with its selection.
     */
    public final void observeMediaData() {
        MutableLiveData liveData;
        DispatchingObserver observer;
        if (this.isFromFav) {
            // The title and icon are set only on the first run, for the same reason given for the
            // album title below.
            if (mAdapter == null) {
                getViewBinding().titleText.setText(getString(R.string.favorites));
                getViewBinding().favoriteButton.setImageResource(R.drawable.ic_btm_favorite);
            }
            // The load starts before the observer is registered; LiveData hands a newly registered
            // active observer its latest value, so a result set in between is not lost.
            getViewModel().loadDatabaseMedia();

            if (mAdapter == null) {
                // In favourites mode albumName is still the empty default and albumId is whatever
                // it was last set to, which is 0 unless album mode ran earlier.
                mAdapter = new AlbumMediaAdapter(this, "fav", spanCount, Objects.requireNonNull(this.albumName), this.albumId, this);
                getViewBinding().recyclerView.setAdapter(mAdapter);
            }

            liveData = getViewModel().databaseMedia;
            observer = new DispatchingObserver(3, new AlbumUpdateHandler(this, 0));
        } else {
            Intent nameIntent = getIntent();
            // The extras are read on every run, so albumName and albumId follow the current
            // intent.
            this.albumName = nameIntent != null ? nameIntent.getStringExtra("albumName") : null;
            Intent idIntent = getIntent();
            Long albumIdValue = idIntent != null ? Long.valueOf(idIntent.getLongExtra("albumId", 0L)) : null;
            // With a null intent the boxed id is null and this throws, before any view or view
            // model call.
            Objects.requireNonNull(albumIdValue);
            this.albumId = albumIdValue.longValue();

            // A later run keeps the title, which counts the selection while one is made.
            if (mAdapter == null) {
                getViewBinding().titleText.setText(this.albumName);
            }
            getViewModel().loadAlbum(this.albumId);

            if (mAdapter == null) {
                // requireNonNull makes album mode depend on the "albumName" extra: without it the
                // adapter is never built and this throws.
                mAdapter = new AlbumMediaAdapter(this, "media", spanCount, Objects.requireNonNull(this.albumName), this.albumId, this);
                getViewBinding().recyclerView.setAdapter(mAdapter);
            }

            liveData = getViewModel().mediaByDate;
            observer = new DispatchingObserver(3, new AlbumUpdateHandler(this, 1));
        }
        // The observer an earlier call registered is replaced, so each change is handled once.
        liveData.removeObservers(this);
        // Bound to this activity's lifecycle, so changes reach the observer only while the screen
        // is started, and it is removed on destroy.
        liveData.observe(this, observer);
    }


    /**
     * Repeats the loading and observing of observeMediaData but never touches the adapter, the
     * title or the intent extras, so it needs a first observeMediaData run to have set albumId and
     * mAdapter.
     */
    public final void refreshMediaData() {
        MutableLiveData liveData;
        DispatchingObserver observer;
        if (this.isFromFav) {
            getViewModel().loadDatabaseMedia();
            liveData = getViewModel().databaseMedia;
            observer = new DispatchingObserver(3, new AlbumUpdateHandler(this, 2));
        } else {
            getViewModel().loadAlbum(this.albumId);
            liveData = getViewModel().mediaByDate;
            observer = new DispatchingObserver(3, new AlbumUpdateHandler(this, 3));
        }
        // The observer an earlier call registered is replaced, so each change is handled once.
        liveData.removeObservers(this);
        liveData.observe(this, observer);
    }

    /**
     * Selects every media item or none, updating the adapter and the title but not isSelectionMode
     * or the toolbar buttons.
     */
    public final void setAllItemsSelected(boolean isSelected) {
        final AlbumMediaAdapter adapter = this.mAdapter;

        // Directly manipulate the selectedItems list
        adapter.selectedItems.clear();

        if (isSelected) {
            // Find all actual media items and add them to the selection
            List<MediaListItem> fullList = adapter.differ.currentList;
            for (MediaListItem item : fullList) {
                // Header rows are skipped, so only media can be selected. Example: rows Header,
                // m1, m2, Header, m3 select three items and the title reads "3 item Selected".
                if (item instanceof MediaListItem.MediaItem) {
                    adapter.selectedItems.add(((MediaListItem.MediaItem) item).media);
                }
            }
        }

        // A full rebind is used because every visible cell may have changed its checked state.
        adapter.notifyDataSetChanged();

        if (isSelected) {
            AlbumMediaAdapter finalAdapter = this.mAdapter;
            // The count comes from a copy of the selection taken after it was rebuilt above.
            int count = CollectionsKt.toList(finalAdapter.selectedItems).size();
            getViewBinding().titleText.setText(count + " item Selected");
        } else {
            getViewBinding().titleText.setText("0 item Selected");
        }
    }

    /**
     * Restores the toolbar for browsing; it leaves the adapter's selection alone, which is why
     * onBackPressed calls clearSelection before it.
     */
    public final void showNormalToolbar() {
        getViewBinding().navigationButton.setVisibility(View.VISIBLE);
        getViewBinding().normalModeButton.setVisibility(View.VISIBLE);
        getViewBinding().selectionModeButton.setVisibility(View.GONE);
        getViewBinding().selectionText.setVisibility(View.GONE);
        getViewBinding().secondaryText.setVisibility(View.GONE);
        getViewBinding().selectionBar.setVisibility(View.GONE);

        // The title goes back to the favourites string or the album name, replacing any selection
        // count.
        getViewBinding().titleText.setText(this.isFromFav ? getString(R.string.favorites) : this.albumName);
        this.isSelectionMode = false;
    }

    /**
     * Shows the selection controls and puts count in the title; onResult calls it only with a
     * count above zero.
     */
    public final void showSelectionToolbar(int count) {
        getViewBinding().navigationButton.setVisibility(View.GONE);
        getViewBinding().normalModeButton.setVisibility(View.GONE);
        getViewBinding().selectionModeButton.setVisibility(View.VISIBLE);
        getViewBinding().selectionText.setVisibility(View.VISIBLE);
        getViewBinding().secondaryText.setVisibility(View.GONE);
        getViewBinding().selectionBar.setVisibility(View.VISIBLE);
        getViewBinding().titleText.setText(count + " item Selected");
        this.isSelectionMode = true;
    }


    /**
     * Callback for selection changes.
     *
     * @param items Selected items list.
     */
    @Override
    public final void onResult(@NonNull ArrayList<AllMediaModel> items) {
        // Example: two selected items show the selection toolbar titled "2 item Selected"; an
        // empty list returns to the normal toolbar.
        int selectedCount = items.size();
        if (selectedCount > 0) {
            showSelectionToolbar(selectedCount);
        } else {
            showNormalToolbar();
        }
    }

    @Override
    public final void onBackPressed() {
        // In selection mode a back press only leaves that mode; the activity stays open.
        if (this.isSelectionMode) {
            clearSelection();  // Clear selections
            showNormalToolbar();  // Switch back to normal toolbar
        } else {
            // Leaving goes through AdsHelper.handleBackPress with a callback on this activity;
            // callSuperBackPressed lets code outside this class reach the framework's default back
            // action, which this override shadows.
            AdsHelper.handleBackPress(this, new ActivityCallback(this, 5));
        }
    }

    @Override
    public final AlbumBinding createBinding() {
        // Inflated without a parent. Each required child is then looked up in a fixed order, and
        // missingId is moved to the id about to be checked, so the exception below names the first
        // view not found.
        View view = getLayoutInflater().inflate(R.layout.activity_preview_album, null, false);
        int missingId = R.id.selectionLayout;
        ConstraintLayout selectionBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.selectionLayout);
        if (selectionBar != null) {
            missingId = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
            if (headerLayout != null) {
                missingId = R.id.footerLayout;
                // The footer, list layout, empty-state image, guidelines, toolbar container and
                // empty text are only checked for presence; none of them is kept in the returned
                // binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footerLayout) != null) {
                    missingId = R.id.listLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.listLayout) != null) {
                        missingId = R.id.bannerAdContainer;
                        View nativeAdView = ViewBindings.findChildViewById(view, R.id.bannerAdContainer);
                        if (nativeAdView != null) {
                            // The ad container's binding is built, which checks the container's
                            // own children, but the result is not stored.
                            NativeAdBinding.bind(nativeAdView);
                            missingId = R.id.ivBack;
                            ImageView navigationButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (navigationButton != null) {
                                missingId = R.id.ivOptions;
                                ImageView optionButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOptions);
                                if (optionButton != null) {
                                    missingId = R.id.ivCloseSelection;
                                    ImageView selectionModeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCloseSelection);
                                    if (selectionModeButton != null) {
                                        missingId = R.id.ivEdit;
                                        ImageView menuButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
                                        if (menuButton != null) {
                                            missingId = R.id.ivEmpty;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty) != null) {
                                                missingId = R.id.ivFavorite;
                                                ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFavorite);
                                                if (favoriteButton != null) {
                                                    missingId = R.id.ivLock;
                                                    ImageView toolButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLock);
                                                    if (toolButton != null) {
                                                        missingId = R.id.ivSelect;
                                                        ImageView normalModeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
                                                        if (normalModeButton != null) {
                                                            missingId = R.id.ivShare;
                                                            ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                                                            if (actionButton != null) {
                                                                missingId = R.id.guidelineLeft;
                                                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                                                                    // The layout's root must be a ConstraintLayout,
                                                                    // because it is cast here.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                    missingId = R.id.guidelineRight;
                                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight) != null) {
                                                                        missingId = R.id.rlToolbar;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar)
                                                                                != null) {
                                                                            missingId = R.id.rvMedia;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                    R.id.rvMedia);
                                                                            if (recyclerView != null) {
                                                                                missingId = R.id.tvDeselectAll;
                                                                                TextView secondaryText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tvDeselectAll);
                                                                                if (secondaryText != null) {
                                                                                    missingId = R.id.tvEmpty;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty)
                                                                                            != null) {
                                                                                        missingId = R.id.tvSelectAll;
                                                                                        TextView selectionText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tvSelectAll);
                                                                                        if (selectionText != null) {
                                                                                            missingId = R.id.tvTitle;
                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.tvTitle);
                                                                                            if (titleText != null) {
                                                                                                // Argument order must match AlbumBinding's
                                                                                                // constructor, since several arguments share the
                                                                                                // same view type and a swap would still compile.
                                                                                                return new AlbumBinding(rootLayout, selectionBar, headerLayout,
                                                                                                        navigationButton, optionButton, selectionModeButton,
                                                                                                        menuButton, favoriteButton, toolButton,
                                                                                                        normalModeButton, actionButton, recyclerView,
                                                                                                        secondaryText, selectionText, titleText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view before ivShare is found but ivShare is not, missingId still holds
        // its id and the message ends with its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Each click target gets its own PreviewAlbumMenuListener, told apart by the index passed
        // with this activity.
        getViewBinding().navigationButton.setOnClickListener(new PreviewAlbumMenuListener(this, 0));
        getViewBinding().actionButton.setOnClickListener(new PreviewAlbumMenuListener(this, 1));

        getViewBinding().selectionText.setOnClickListener(new PreviewAlbumMenuListener(this, 2));
        getViewBinding().secondaryText.setOnClickListener(new PreviewAlbumMenuListener(this, 3));
        getViewBinding().favoriteButton.setOnClickListener(new PreviewAlbumMenuListener(this, 4));
        getViewBinding().normalModeButton.setOnClickListener(new PreviewAlbumMenuListener(this, 5));
        getViewBinding().menuButton.setOnClickListener(new PreviewAlbumMenuListener(this, 6));
        getViewBinding().toolButton.setOnClickListener(new PreviewAlbumMenuListener(this, 7));
        getViewBinding().selectionModeButton.setOnClickListener(new PreviewAlbumMenuListener(this, 8));
        getViewBinding().optionButton.setOnClickListener(new PreviewAlbumMenuListener(this, 9));
    }


    /**
     * Empties the selection and turns the adapter's selection flag off without changing the
     * toolbar; onBackPressed pairs it with showNormalToolbar.
     */
    public final void clearSelection() {
        final AlbumMediaAdapter adapter = this.mAdapter;

        adapter.selectedItems.clear();

        adapter.selectionActive = false;

        adapter.notifyDataSetChanged(); // Refresh UI
    }

    public final List<AllMediaModel> getSelectedItems() {
        final AlbumMediaAdapter adapter = this.mAdapter;

        // Returns a copy, so callers can iterate it while the adapter's selection keeps changing.
        return CollectionsKt.toList(adapter.selectedItems);
    }

    public final MediaViewModel getViewModel() {
        // The first call creates or fetches the MediaViewModel through the lazy holder; later
        // calls return the same instance.
        return (MediaViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The base holds the binding as a plain ViewBinding; this screen's is always an AlbumBinding.
     */
    public final AlbumBinding getViewBinding() {
        return (AlbumBinding) getBinding();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            // refreshMediaData is used here, so the adapter, the title and the stored album id are
            // kept, and only the data is loaded again.
            refreshMediaData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to the screen loads the data again while keeping the adapter and its
        // selection.
        observeMediaData();
    }

    /**
     * Private access to the framework's back handling, bypassing this class's override;
     * callSuperBackPressed is its only caller.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
