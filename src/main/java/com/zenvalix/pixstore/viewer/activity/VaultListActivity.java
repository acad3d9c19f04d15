/*
 * Shows the media in the private vault and supports a multi-select mode. A MediaViewModel is
 * resolved lazily through ViewModelLazy; each onResume calls observeViewModel, which asks it to
 * load the vault and observes privateVaultMedia. setupViews binds an AllMediaAdapter to the media
 * list. The adapter's selection arrives through onResult: a non-empty selection switches the
 * header into selection mode and sets selectionMode, and an empty one calls resetToolbar to
 * restore the normal header. selectionMode then decides whether back exits selection or goes
 * through AdsHelper, and loadData gives each of the seven header and selection controls a
 * VaultListClickListener.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import com.zenvalix.pixstore.viewer.R;

import androidx.viewbinding.ViewBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.DispatchingObserver;
import app.listeners.VaultListClickListener;
import app.listeners.VaultListDialogCallback;
import app.listeners.ViewModelFactoryProvider;

import app.adapter.AllMediaAdapter;

import ads.AdsHelper;

import binding.VaultListBinding;
import app.binding.layout.NativeAdBinding;

import app.media.util.MediaListCallback;

import app.viewmodel.MediaViewModel;

import app.coroutines.DispatchLambda;



import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Implementing MediaListCallback is what gives the activity its onResult entry point for selection
 * changes.
 */
public final class VaultListActivity extends BaseViewerActivity implements MediaListCallback {
    public static final int DEFAULT_VAULT_INDEX = 0;
    /**
     * Resolved on the first getValue, which happens in observeViewModel, so the MediaViewModel is
     * not created before the first onResume.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in setupViews; clearSelection and selectAll dereference it, so neither may run
     * before that.
     */
    public AllMediaAdapter adapter;
    public boolean nativeAdLoaded;
    /**
     * True from a non-empty onResult until resetToolbar runs; onBackPressed reads it to choose its
     * path.
     */
    public boolean selectionMode = false;

    /**
     * Building the lazy holder in the constructor is allowed because nothing is resolved yet. The
     * arguments follow ViewModelLazy's order: class, store producer, factory producer and
     * creation-extras producer, each tied to this activity.
     */
    public VaultListActivity() {
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 22);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaViewModel.class), new ActivityViewModelProducer(this, 23),
                factoryProducer, new ViewModelFactoryProvider(this, 9));
    }

    /**
     * Static bridge to the private superOnBackPressed, needed because onBackPressed is overridden
     * here.
     */
    public static void callSuperBackPressed(VaultListActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Each listener gets the activity and its own int from 0 to 6, one per control.
     */
    @Override
    public final void loadData() {
        ((VaultListBinding) getBinding()).backButton.setOnClickListener(new VaultListClickListener(this, 0));

        ((VaultListBinding) getBinding()).menuButton.setOnClickListener(new VaultListClickListener(this, 1));

        ((VaultListBinding) getBinding()).optionsButton.setOnClickListener(new VaultListClickListener(this, 2));

        ((VaultListBinding) getBinding()).addButton.setOnClickListener(new VaultListClickListener(this, 3));

        ((VaultListBinding) getBinding()).cancelSelectionButton.setOnClickListener(new VaultListClickListener(this, 4));

        ((VaultListBinding) getBinding()).selectAllText.setOnClickListener(new VaultListClickListener(this, 5));

        ((VaultListBinding) getBinding()).deselectAllText.setOnClickListener(new VaultListClickListener(this, 6));
    }

    @Override
    public final void setupViews() {
        // The adapter must exist before it is set on the list and before any selection call such
        // as clearSelection or selectAll.
        adapter = new AllMediaAdapter(this, true, this);
        ((VaultListBinding) getBinding()).mediaList.setAdapter(this.adapter);
    }

    @Override
    public final void onBackPressed() {
        // With a selection showing, back only leaves selection mode: clearSelection empties the
        // adapter's state, resetToolbar restores the header, and the activity stays open.
        if (selectionMode) {
            clearSelection();
            resetToolbar();
        } else {
            // Outside selection mode, back is handed to AdsHelper with a dialog callback bound to
            // this activity.
            AdsHelper.handleBackPress(this, new VaultListDialogCallback(this, 0));
        }
    }

    // Binds the layout's views, failing on the first missing required one
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the layout's own root becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_vault_list, null, false);
        // Updated before each lookup so the exception at the end names the first missing view.
        int missingId = R.id.selectionLayout;
        ConstraintLayout selectionActions = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.selectionLayout);
        if (selectionActions != null) {
            missingId = R.id.headerLayout;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
            if (toolbar != null) {
                missingId = R.id.footerLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footerLayout) != null) {
                    missingId = R.id.listLayout;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.listLayout) != null) {
                        missingId = R.id.bannerAdContainer;
                        View nativeAdView = ViewBindings.findChildViewById(view, R.id.bannerAdContainer);
                        if (nativeAdView != null) {
                            NativeAdBinding.bind(nativeAdView);
                            missingId = R.id.ivBack;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (backButton != null) {
                                missingId = R.id.ivAdd;
                                ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAdd);
                                if (addButton != null) {
                                    missingId = R.id.ivCloseSelection;
                                    ImageView cancelSelectionButton = (ImageView) ViewBindings.findChildViewById(view,
                                            R.id.ivCloseSelection);
                                    if (cancelSelectionButton != null) {
                                        missingId = R.id.ivEmpty;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty) != null) {
                                            missingId = R.id.ivSettings;
                                            ImageView menuButton = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.ivSettings);
                                            if (menuButton != null) {
                                                missingId = R.id.ivUnhide;
                                                ImageView optionsButton = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.ivUnhide);
                                                if (optionsButton != null) {
                                                    missingId = R.id.guidelineLeft;
                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                                                        // Unchecked cast: the layout's top-level element
                                                        // must be a ConstraintLayout.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        missingId = R.id.guidelineRight;
                                                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight)
                                                                != null) {
                                                            missingId = R.id.rlToolbar;
                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.rlToolbar) != null) {
                                                                missingId = R.id.rvMedia;
                                                                RecyclerView mediaList = (RecyclerView) ViewBindings
                                                                        .findChildViewById(view, R.id.rvMedia);
                                                                if (mediaList != null) {
                                                                    missingId = R.id.tvDeselectAll;
                                                                    TextView deselectAllText = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.tvDeselectAll);
                                                                    if (deselectAllText != null) {
                                                                        missingId = R.id.tvEmpty;
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvEmpty) != null) {
                                                                            missingId = R.id.tvSelectAll;
                                                                            TextView selectAllText = (TextView) ViewBindings
                                                                                    .findChildViewById(view, R.id.tvSelectAll);
                                                                            if (selectAllText != null) {
                                                                                missingId = R.id.tvTitle;
                                                                                TextView titleText = (TextView) ViewBindings
                                                                                        .findChildViewById(view, R.id.tvTitle);
                                                                                if (titleText != null) {
                                                                                    // Only the views the activity uses later are kept in
                                                                                    // the binding; the others are checked for presence
                                                                                    // only.
                                                                                    return new VaultListBinding(root,
                                                                                            selectionActions, toolbar,
                                                                                            backButton, addButton,
                                                                                            cancelSelectionButton,
                                                                                            menuButton, optionsButton,
                                                                                            mediaList, deselectAllText,
                                                                                            selectAllText, titleText);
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
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Receives the adapter's current selection as a raw list; only its size is read.
     */
    @Override
    public final void onResult(ArrayList selectedItems) {
        int size = selectedItems.size();
        // Example: with three selected items, back and menu are hidden, close, select-all and the
        // selection bar are shown, and the title reads "3 item Selected". Deselect-all stays
        // hidden on this path.
        if (size > 0) {
            ((VaultListBinding) getBinding()).backButton.setVisibility(View.GONE);
            ((VaultListBinding) getBinding()).menuButton.setVisibility(View.GONE);

            ((VaultListBinding) getBinding()).cancelSelectionButton.setVisibility(View.VISIBLE);
            ((VaultListBinding) getBinding()).selectAllText.setVisibility(View.VISIBLE);
            ((VaultListBinding) getBinding()).deselectAllText.setVisibility(View.GONE);
            ((VaultListBinding) getBinding()).selectionActions.setVisibility(View.VISIBLE);

            ((VaultListBinding) getBinding()).titleText.setText(size + " item Selected");

            selectionMode = true;
            // Returning here keeps resetToolbar from undoing the header that was just set.
            return;
        }
        // An empty selection, size 0, restores the normal header and leaves selection mode.
        resetToolbar();
    }

    /**
     * Clears only the adapter's state and leaves the header untouched, so a caller such as
     * onBackPressed follows it with resetToolbar.
     */
    public final void clearSelection() {
        adapter.selectedItems.clear();
        adapter.hasSelection = false;
        // Redraws every row so that no item still appears selected.
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on every resume, so the vault reloads each time the screen comes back; the observer
     * registered by an earlier call is replaced.
     */
    public final void observeViewModel() {
        ((MediaViewModel) viewModel.getValue()).loadPrivateVault();
        ((MediaViewModel) viewModel.getValue()).privateVaultMedia.removeObservers(this);
        ((MediaViewModel) viewModel.getValue()).privateVaultMedia.observe(this,
                new DispatchingObserver(7, new DispatchLambda(10, this)));
    }

    /**
     * Delegates selection to the adapter, then sets the title itself; selectionMode and the
     * visibility of the controls are left unchanged.
     */
    public final void selectAll(boolean select) {
        adapter.selectAll(select);
        // When select is false, the title becomes the fixed text "0 item Selected" without reading
        // the adapter.
        if (select) {
            // Counts distinct items, so a selection holding [a, b, a] gives 2 and the title "2
            // item Selected".
            int selectedCount = CollectionsKt.toSet(adapter.selectedItems).size();
            ((VaultListBinding) getBinding()).titleText.setText(selectedCount + " item Selected");
        } else {
            ((VaultListBinding) getBinding()).titleText.setText("0 item Selected");
        }
    }

    /**
     * Restores the normal header: back and menu are shown, every selection control is hidden, and
     * the title comes from private_vault. Both onResult and onBackPressed reach this method.
     */
    public final void resetToolbar() {
        ((VaultListBinding) getBinding()).backButton.setVisibility(View.VISIBLE);
        ((VaultListBinding) getBinding()).menuButton.setVisibility(View.VISIBLE);

        ((VaultListBinding) getBinding()).cancelSelectionButton.setVisibility(View.GONE);
        ((VaultListBinding) getBinding()).selectAllText.setVisibility(View.GONE);
        ((VaultListBinding) getBinding()).deselectAllText.setVisibility(View.GONE);
        ((VaultListBinding) getBinding()).selectionActions.setVisibility(View.GONE);

        ((VaultListBinding) getBinding()).titleText.setText(getString(R.string.private_vault));

        // Cleared last, once the header is back to normal.
        selectionMode = false;
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, so the lifecycle is already resumed when observeViewModel
        // registers its observer.
        super.onResume();
        observeViewModel();
    }

    /**
     * Private, so callSuperBackPressed is the only way code outside the class can reach the
     * framework's back behaviour.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
