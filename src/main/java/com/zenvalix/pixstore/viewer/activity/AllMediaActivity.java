/*
 * Shows the device's media in a list so the user can pick items, with a toolbar whose subtitle
 * counts the current selection and an optional native ad block. createBinding inflates the layout
 * and checks that every required view is present, and setupViews then reads the album name, asks
 * the MediaViewModel to load device media, attaches the adapter and observes the loaded media. The
 * adapter gets this activity as its MediaListCallback, so selection changes come back through
 * onResult, which rewrites the count or resets the adapter when nothing is selected. The two
 * static helpers delete or register a file in the media store and are independent of the list
 * flow.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


import app.adapter.AllMediaAdapter;

import app.binding.layout.ImageTextListBinding;
import app.binding.layout.NativeAdBinding;

import app.listeners.BaseViewerActivity;
import app.listeners.DispatchingObserver;
import app.listeners.MoveToDcimClickListener;
import app.listeners.ScanCompletedListener;
import app.listeners.ViewModelFactoryProvider;

import app.coroutines.DispatchLambda;

import app.media.util.MediaListCallback;
import app.media.util.MediaUtils;

import app.viewmodel.MediaViewModel;

import ads.AdsHelper;

import actions.BackPressFinishable;

import com.zenvalix.pixstore.viewer.R;


import androidx.activity.ActivityViewModelProducer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AllMediaActivity extends BaseViewerActivity implements MediaListCallback {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Resolved lazily and cached, so the MediaViewModel is created on the first getValue call in
     * setupViews and the same instance serves later calls for this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaViewModel.class), new ActivityViewModelProducer(this, 7), new ActivityViewModelProducer(this, 6), new ViewModelFactoryProvider(this, 1));
    /**
     * Replaced in setupViews by the "albumName" intent extra, which is null when the extra is
     * absent, so this default does not survive setupViews.
     */
    public String albumName = "New Album";

    /**
     * Stays null until setupViews assigns it, and onResult dereferences it, so selection callbacks
     * must not arrive before setupViews has run.
     */
    public AllMediaAdapter adapter;

    // Runs the default back handling on behalf of a callback.
    public static void performBackPress(AllMediaActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_all_media, null, false);
        // missingId always holds the ID being checked, so the exception names the first absent
        // view; for example, if ad_native_layout exists but ivBack does not, the message names
        // ivBack.
        int missingId = R.id.ad_native_layout;
        View nativeAdView = ViewBindings.findChildViewById(root, R.id.ad_native_layout);
        if (nativeAdView != null) {
            // The NativeAdBinding result is not kept; the returned binding holds only the back
            // icon, the move text, the title text, the root and the list.
            NativeAdBinding.bind(nativeAdView);
            missingId = R.id.ivBack;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
            if (icon != null) {
                missingId = R.id.tvMove;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tvMove);
                if (titleView != null) {
                    missingId = R.id.guidelineLeft;
                    if ((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineLeft) != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        missingId = R.id.guidelineRight;
                        if ((Guideline) ViewBindings.findChildViewById(root, R.id.guidelineRight) != null) {
                            missingId = R.id.rlToolbar;
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlToolbar) != null) {
                                missingId = R.id.rvMedia;
                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvMedia);
                                if (list != null) {
                                    missingId = R.id.tvTitle;
                                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                    if (subtitleView != null) {
                                        // Field mapping: ivBack becomes icon, tvMove becomes
                                        // titleView and tvTitle becomes subtitleView, so
                                        // "subtitleView" is the view that shows the selection
                                        // count.
                                        return new ImageTextListBinding(icon, titleView, subtitleView, rootLayout, list);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        ((ImageTextListBinding) getBinding()).icon.setOnClickListener(new MoveToDcimClickListener(this, 0));
        ((ImageTextListBinding) getBinding()).titleView.setOnClickListener(new MoveToDcimClickListener(this, 1));
    }

    @Override
    public final void setupViews() {
        albumName = getIntent().getStringExtra("albumName");

        // The flag defaults to true, so the ad loads unless the preference was explicitly stored
        // as false; otherwise the container is hidden with GONE and takes no space.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_ALL_MEDIA_NATIVE", true)) {
            AdsHelper.loadNativeAd((ViewGroup) findViewById(R.id.ad_native_layout), this, false);
        } else findViewById(R.id.ad_native_layout).setVisibility(View.GONE);

        ((MediaViewModel) viewModel.getValue()).loadDeviceMedia();

        // The activity is passed in both the first and the third position; because it implements
        // MediaListCallback, onResult receives the adapter's selection changes.
        adapter = new AllMediaAdapter(this, false, this);
        ((ImageTextListBinding) getBinding()).list.setAdapter(adapter);

        ((MediaViewModel) viewModel.getValue()).deviceMedia.observe(this, new DispatchingObserver(1, new DispatchLambda(5, this)));
        // The adapter is put into selection mode and redrawn before any item is picked, matching
        // the "0 item Selected" text set next.
        adapter.hasSelection = true;
        adapter.notifyDataSetChanged();
        ((ImageTextListBinding) getBinding()).subtitleView.setText("0 item Selected");
    }


    public static void deleteMediaFile(AllMediaActivity activity, File file) {
        // API 30+ resolves a content Uri and deletes nothing from the store when it is null; API
        // 29 deletes the Files row whose _data matches the path; older versions delete the file
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri mediaUri = MediaUtils.getMediaUri(activity, file);
            if (mediaUri != null) activity.getContentResolver().delete(mediaUri, null, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri filesUri = MediaStore.Files.getContentUri("external");
            activity.getContentResolver().delete(filesUri, "_data = ?", new String[]{file.getAbsolutePath()});
        } else file.delete();

        // The scan runs after every branch so the media store refreshes its entry for this path.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(1));
    }

    public static void insertMediaRecord(AllMediaActivity activity, File file) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", file.getAbsolutePath());
        // Both timestamps are whole seconds, so for example 5250 ms becomes 5.
        contentValues.put("date_added", System.currentTimeMillis() / 1000);
        contentValues.put("date_modified", System.currentTimeMillis() / 1000);

        // The row always goes to the external images table, whatever kind of file is given.
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    @Override // app.media.util.MediaListCallback
    public final void onResult(ArrayList selectedItems) {
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        int size = selectedItems.size();
        // For example, 3 selected items gives "3 item Selected"; an empty list takes the else
        // branch, which puts the adapter back into selection mode with a zero count.
        if (size > 0) ((ImageTextListBinding) getBinding()).subtitleView.setText(size + " item Selected");
        else {
            adapter.hasSelection = true;
            adapter.notifyDataSetChanged();
            ((ImageTextListBinding) getBinding()).subtitleView.setText("0 item Selected");
            ((ImageTextListBinding) getBinding()).subtitleView.setText("0 item Selected");
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not called here; AdsHelper.handleBackPress receives this
        // activity and a callback object instead.
        AdsHelper.handleBackPress(this, new BackPressFinishable(29, this));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
