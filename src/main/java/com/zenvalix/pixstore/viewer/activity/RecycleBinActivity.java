/*
 * Shows the media held in the recycle bin and lets the user select items, switching the toolbar
 * between a normal layout and a selection layout. createBinding inflates the layout and checks
 * each view it needs, setupViews creates the list adapter and sets the auto-remove switch icon
 * from a stored preference, and loadData attaches the click handlers. Each onResume asks
 * MediaViewModel to reload the bin and observes its recycleBinMedia. The isSelectionMode flag, set
 * by enterSelectionMode and cleared by exitSelectionMode, decides whether a back press clears the
 * selection or goes to AdsHelper. Methods that read adapter need setupViews to have run first.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.listeners.DispatchingObserver;
import app.listeners.ViewModelFactoryProvider;
import app.listeners.BaseViewerActivity;
import app.listeners.RecycleBinClickListener;
import app.listeners.ActivityCallback;

import app.adapter.RecycleBinListener;
import app.adapter.RecycleBinAdapter;

import ads.AdsHelper;

import app.binding.layout.NativeAdBinding;
import app.binding.layout.RecycleBinBinding;

import app.viewmodel.MediaViewModel;

import app.coroutines.DispatchLambda;


import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * The activity implements RecycleBinListener and is passed as both constructor arguments of
 * RecycleBinAdapter in setupViews.
 */
public final class RecycleBinActivity extends BaseViewerActivity implements RecycleBinListener {
    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModel;
    /**
     * Null until setupViews assigns it. updateSelection, and onBackPressed while in selection
     * mode, throw UninitializedPropertyAccessException if they run before that.
     */
    public RecycleBinAdapter adapter;
    /**
     * True only between enterSelectionMode and the next exitSelectionMode. onBackPressed reads it
     * to choose between clearing the selection and leaving the screen.
     */
    public boolean isSelectionMode = false;
    public boolean nativeAdLoaded = false;

    public RecycleBinActivity() {
        // Lazily resolves the MediaViewModel scoped to this activity.
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 20);
        // ViewModelLazy takes the store producer second and the factory producer third, so the
        // producer with 21 supplies the store and the one with 20 the factory. Nothing is created
        // until getValue is first called in observeViewModel.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaViewModel.class), new ActivityViewModelProducer(this, 21), factoryProducer, new ViewModelFactoryProvider(this, 8));
    }

    // Runs the default back handling, bypassing this class's override.
    public static void performDefaultBack(RecycleBinActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // In selection mode, a back press only clears the selection and restores the normal
        // toolbar, and the activity stays open.
        if (isSelectionMode) {
            RecycleBinAdapter recycleBinAdapter = adapter;
            if (recycleBinAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // The selection is emptied and hasSelection reset before notifyDataSetChanged, so
            // every row redraws without its selected state.
            recycleBinAdapter.selectedItems.clear();
            recycleBinAdapter.hasSelection = false;
            recycleBinAdapter.notifyDataSetChanged();
            // exitSelectionMode also sets isSelectionMode to false, so the next back press takes
            // the else branch.
            exitSelectionMode();

        } else {
            // Outside selection mode, leaving is handed to AdsHelper.handleBackPress together with
            // a callback built from this activity.
            AdsHelper.handleBackPress(this, new ActivityCallback(this, 7));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // becomes the binding root only if every lookup below succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_recycle_bin, null, false);
        // missingId is set before each lookup. When a lookup returns null, the nested ifs fall
        // through to the final throw, which then reports that view's ID.
        int missingId = R.id.selectionLayout;
        ConstraintLayout selectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.selectionLayout);
        if (selectionLayout != null) {
            missingId = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
            if (headerLayout != null) {
                missingId = R.id.footerLayout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footerLayout)) != null) {
                    missingId = R.id.listLayout;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.listLayout)) != null) {
                        missingId = R.id.bannerAdContainer;
                        View nativeAdView = ViewBindings.findChildViewById(view, R.id.bannerAdContainer);
                        if (nativeAdView != null) {
                            NativeAdBinding.bind(nativeAdView);
                            missingId = R.id.emptyLayout;
                            // Some views, this one included, are only checked for presence and are
                            // not passed to RecycleBinBinding, but a missing one still aborts with
                            // its ID.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emptyLayout)) != null) {
                                missingId = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                if (ivBack != null) {
                                    missingId = R.id.ivAdd;
                                    ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAdd);
                                    if (ivMenu != null) {
                                        missingId = R.id.ivCloseSelection;
                                        ImageView ivCloseSelection = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCloseSelection);
                                        if (ivCloseSelection != null) {
                                            missingId = R.id.ivEmpty;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty)) != null) {
                                                missingId = R.id.ivDelete;
                                                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                                                if (ivDelete != null) {
                                                    missingId = R.id.ivSelect;
                                                    ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
                                                    if (ivSelect != null) {
                                                        missingId = R.id.ivRestore;
                                                        ImageView ivRestore = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRestore);
                                                        if (ivRestore != null) {
                                                            missingId = R.id.ivSwitch;
                                                            ImageView ivAutoRemoveSwitch = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSwitch);
                                                            if (ivAutoRemoveSwitch != null) {
                                                                missingId = R.id.guidelineLeft;
                                                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft)) != null) {
                                                                    // The layout's top-level element has to be a
                                                                    // ConstraintLayout. Any other type throws
                                                                    // ClassCastException here instead of the
                                                                    // missing-view error.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                    missingId = R.id.guidelineRight;
                                                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight)) != null) {
                                                                        missingId = R.id.rlToolbar;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar)) != null) {
                                                                            missingId = R.id.recyclerView;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                            if (recyclerView != null) {
                                                                                missingId = R.id.tvAutoDelete;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAutoDelete)) != null) {
                                                                                    missingId = R.id.tvDeselectAll;
                                                                                    TextView tvDeselectAll = (TextView) ViewBindings.findChildViewById(view, R.id.tvDeselectAll);
                                                                                    if (tvDeselectAll != null) {
                                                                                        missingId = R.id.tvEmpty;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty)) != null) {
                                                                                            missingId = R.id.tvSelectAll;
                                                                                            TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectAll);
                                                                                            if (tvSelectAll != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                                if (tvTitle != null) {
                                                                                                    // Reached only when every check passes. The fourteen
                                                                                                    // views have to stay in the order the
                                                                                                    // RecycleBinBinding constructor expects.
                                                                                                    return new RecycleBinBinding(rootLayout, selectionLayout, headerLayout, ivBack, ivMenu, ivCloseSelection, ivDelete, ivSelect, ivRestore, ivAutoRemoveSwitch, recyclerView, tvDeselectAll, tvSelectAll, tvTitle);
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
        }
        // getResourceName expands the last ID tried into its full resource name. For example, if
        // only tvTitle were absent, every earlier check passes and the message names R.id.tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        // The adapter has to exist before the RecyclerView is given it. Every later read of
        // adapter depends on this assignment.
        adapter = new RecycleBinAdapter( this, this);
        ((RecycleBinBinding) getBinding()).recyclerView.setAdapter(adapter);

        SharedPreferences preferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean autoRemove;
        // getBoolean throws ClassCastException when the key holds another type, so the catch
        // rereads it as an int in which 1 means on. A stored 1 shows the on icon, any other int
        // shows the off icon, and an absent key counts as off.
        try {
            //noinspection ConstantConditions
            autoRemove = preferences.getBoolean("is_recycle_auto_remove", false);
        } catch (ClassCastException unused) {
            autoRemove = preferences.getInt("is_recycle_auto_remove",0) == 1;
        }
        // Only the switch icon is set here, to match the flag read above.
        if (autoRemove) {
            ((RecycleBinBinding) getBinding()).ivAutoRemoveSwitch.setImageResource(R.drawable.ic_switch_on);
        } else {
            ((RecycleBinBinding) getBinding()).ivAutoRemoveSwitch.setImageResource(R.drawable.ic_switch_off);
        }

    }

    /**
     * All nine views share RecycleBinClickListener and differ only in the integer passed with
     * this activity.
     */
    @Override
    public final void loadData() {
        ((RecycleBinBinding) getBinding()).ivBack.setOnClickListener(new RecycleBinClickListener(this,0));
        ((RecycleBinBinding) getBinding()).ivMenu.setOnClickListener(new RecycleBinClickListener(this,1));
        ((RecycleBinBinding) getBinding()).ivCloseSelection.setOnClickListener(new RecycleBinClickListener(this,2));
        ((RecycleBinBinding) getBinding()).ivSelect.setOnClickListener(new RecycleBinClickListener(this,3));
        ((RecycleBinBinding) getBinding()).tvSelectAll.setOnClickListener(new RecycleBinClickListener(this,4));
        ((RecycleBinBinding) getBinding()).tvDeselectAll.setOnClickListener(new RecycleBinClickListener(this,5));
        ((RecycleBinBinding) getBinding()).ivRestore.setOnClickListener(new RecycleBinClickListener(this,6));
        ((RecycleBinBinding) getBinding()).ivDelete.setOnClickListener(new RecycleBinClickListener(this,7));
        ((RecycleBinBinding) getBinding()).ivAutoRemoveSwitch.setOnClickListener(new RecycleBinClickListener(this,8));
    }

    /**
     * Each call runs loadRecycleBin and then registers a new observer with this activity as
     * lifecycle owner. The first getValue is what creates the view model.
     */
    public final void observeViewModel() {
        ViewModelLazy mediaViewModel = this.viewModel;
        ((MediaViewModel) mediaViewModel.getValue()).loadRecycleBin();
        ((MediaViewModel) mediaViewModel.getValue()).recycleBinMedia.observe(this, new DispatchingObserver(6, new DispatchLambda(8, this)));
    }

    @Override
    public final void onResume() {
        // super.onResume runs first as the framework requires. The bin is then reloaded, so the
        // list is refreshed every time the screen returns to the foreground.
        super.onResume();
        observeViewModel();
    }

    /**
     * Rebuilds the selection from scratch: false empties it, and true copies every item of the
     * adapter's current list into it, in list order. isSelectionMode and hasSelection are left
     * unchanged.
     */
    public final void updateSelection(boolean selectAll) {
        RecycleBinAdapter recycleBinAdapter = adapter;
        if (recycleBinAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ArrayList<RecycleMediaModel> selection = recycleBinAdapter.selectedItems;
        selection.clear();
        if (selectAll) {
            List<RecycleMediaModel> currentList = recycleBinAdapter.differ.currentList;
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            // collectionSizeOrDefault returns the list's own size because it is a collection, so
            // allItems is allocated at the right capacity. The 10 would apply only to a
            // non-collection iterable.
            ArrayList<RecycleMediaModel> allItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
            Iterator<RecycleMediaModel> iter = currentList.iterator();
            //noinspection WhileLoopReplaceableByForEach
            while (iter.hasNext()) {
                RecycleMediaModel nextItem = iter.next();
                allItems.add(nextItem);
            }
            selection.addAll(allItems);
        }
        // Redraws all rows so each reflects the rebuilt selection.
        recycleBinAdapter.notifyDataSetChanged();
        // The count comes from a set of the selected items, so equal entries count once. With five
        // distinct items in the list, the title reads "5 item Selected".
        if (selectAll) {
            RecycleBinAdapter countAdapter = adapter;
            if (countAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            int size = CollectionsKt.toSet(countAdapter.selectedItems).size();
            ((RecycleBinBinding) getBinding()).tvTitle.setText(size + " item Selected");
            return;
        }
        ((RecycleBinBinding) getBinding()).tvTitle.setText("0 item Selected");
    }

    /**
     * Called from onBackPressed after the selection has been cleared. It changes only views and
     * the flag, not the adapter's selection, and brings back the back, select and menu icons.
     */
    public final void exitSelectionMode() {
        ((RecycleBinBinding) getBinding()).ivBack.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).ivSelect.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).ivMenu.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).ivCloseSelection.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).tvSelectAll.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).tvDeselectAll.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).selectionLayout.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).tvTitle.setText(getString(R.string.recycle_bin));
        // Clearing the flag here is what returns onBackPressed to its leave-the-screen branch.
        isSelectionMode = false;
    }

    /**
     * Mirror of exitSelectionMode, with tvSelectAll shown and tvDeselectAll still hidden.
     * selectedCount only feeds the title, so 3 gives "3 item Selected".
     */
    public final void enterSelectionMode(int selectedCount) {
        ((RecycleBinBinding) getBinding()).ivBack.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).ivSelect.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).ivMenu.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).ivCloseSelection.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).tvSelectAll.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).tvDeselectAll.setVisibility(View.GONE);
        ((RecycleBinBinding) getBinding()).selectionLayout.setVisibility(View.VISIBLE);
        ((RecycleBinBinding) getBinding()).tvTitle.setText(selectedCount + " item Selected");
        isSelectionMode = true;
    }

    /**
     * Private, so that only the static performDefaultBack reaches the base onBackPressed and the
     * override above is skipped.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
