/*
 * Shows recycle-bin items in a swipeable pager with three action buttons. setupViews creates the
 * adapter, moves the pager to the imgPosition extra and then calls loadItems. loadItems asks the
 * view model to load the bin and observes recycleBinMedia for this activity's lifecycle. Back
 * presses go through AdsHelper first, and performBack reaches the platform back behaviour.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import com.zenvalix.pixstore.viewer.R;

import androidx.viewbinding.ViewBinding;


import pager.PageChangeListener;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.DispatchingObserver;
import app.listeners.PreviewRecycleBinClickListener;
import app.listeners.ViewModelFactoryProvider;

import app.adapter.RecycleBinPreviewAdapter;
import adapter.MediaClickListener;

import layout.RecycleBinBinding;

import ads.AdsHelper;

import app.viewmodel.MediaViewModel;

import app.coroutines.DispatchLambda;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implements MediaClickListener so the adapter, which setupViews builds with this activity, can
 * call back into it.
 */
public final class PreviewRecycleBinActivity extends BaseViewerActivity implements MediaClickListener {
    public RecycleBinPreviewAdapter adapter;
    /**
     * Read from the imgPosition extra with a default of 0; nothing in this class changes it after
     * setupViews.
     */
    public int position;
    /**
     * position plus one, so 2 gives 3.
     */
    public int nextPosition;
    public static final int INITIAL_INDEX = 0;
    /**
     * Created or fetched on the first getValue, which happens in loadItems.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(MediaViewModel.class),
        new ActivityViewModelProducer(this, 19),
        new ActivityViewModelProducer(this, 18),
        new ViewModelFactoryProvider(this, 7)
    );

    /**
     * Calls superOnBackPressed, skipping this class's onBackPressed, so AdsHelper.handleBackPress
     * is not entered again.
     */
    public static void performBack(PreviewRecycleBinActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_preview_recycle_bin, null, false);
        // missingId always names the view being looked up, so the exception names the first absent
        // view. consFooter, consHeader, ivLockLogo and rlToolbar are checked for presence only and
        // are not passed to RecycleBinBinding.
        int missingId = R.id.consFooter;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consFooter) != null) {
            missingId = R.id.consHeader;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consHeader) != null) {
                missingId = R.id.layout_banner;
                View banner = ViewBindings.findChildViewById(view, R.id.layout_banner);
                if (banner != null) {
                    FrameLayout bannerFrame = (FrameLayout) banner;
                    missingId = R.id.ivBack;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (backButton != null) {
                        missingId = R.id.ivEdit;
                        ImageView restoreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
                        if (restoreButton != null) {
                            missingId = R.id.ivLockLogo;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivLockLogo) != null) {
                                missingId = R.id.ivDelete;
                                ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                                if (deleteButton != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.rlToolbar;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                        missingId = R.id.tvTitle;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (titleText != null) {
                                            missingId = R.id.viewPagerMedia;
                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerMedia);
                                            if (pager != null) {
                                                return new RecycleBinBinding(root, backButton, restoreButton, deleteButton, titleText, pager);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Three listener instances with codes 0, 2 and 1; PreviewRecycleBinClickListener decides
        // what each code does.
        RecycleBinBinding binding = (RecycleBinBinding) getBinding();
        binding.backButton.setOnClickListener(new PreviewRecycleBinClickListener(this, 0));
        binding.restoreButton.setOnClickListener(new PreviewRecycleBinClickListener(this, 2));
        binding.deleteButton.setOnClickListener(new PreviewRecycleBinClickListener(this, 1));
    }

    @Override
    public final void setupViews() {
        // Defaults to true, so the banner loads unless KEY_RECYCLE_BIN_PREVIEW_BANNER has been
        // stored as false.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_RECYCLE_BIN_PREVIEW_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        this.position = getIntent().getIntExtra("imgPosition", 0);
        this.nextPosition = this.position + 1;
        this.adapter = new RecycleBinPreviewAdapter(this, this);
        RecycleBinBinding binding = (RecycleBinBinding) getBinding();
        RecycleBinPreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter != null) {
            binding.pager.setAdapter(previewAdapter);
            ((RecycleBinBinding) getBinding()).pager.setCurrentItem(this.position, false);
            // loadItems runs only after the adapter has been set on the pager.
            loadItems();
            // Added after setCurrentItem, so it receives nothing from that first move. It is
            // appended directly to the pager's external callback list.
            PageChangeListener pageListener = new PageChangeListener(this, 2);
            ((List) ((RecycleBinBinding) getBinding()).pager.mExternalPageChangeCallbacks.mCallbacks).add(pageListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    public final void loadItems() {
        ((MediaViewModel) viewModel.getValue()).loadRecycleBin();
        // The load starts before observation begins. LiveData hands its latest value, if any, to a
        // new observer once it is active, so a value set earlier is still delivered.
        LiveData data = ((MediaViewModel) viewModel.getValue()).recycleBinMedia;
        DispatchLambda dispatchLambda = new DispatchLambda(7, this);
        data.observe(this, new DispatchingObserver(5, dispatchLambda));
    }

    @Override
    public final void onBackPressed() {
        // Back goes through AdsHelper with ActivityCallback code 6; performBack is the route to
        // the platform behaviour.
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 6));
    }

    /**
     * Bridge that lets the static performBack reach super.onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
