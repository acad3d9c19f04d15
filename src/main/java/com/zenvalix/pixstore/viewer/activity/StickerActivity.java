/*
 * Runs a sticker-editing screen over an image whose path arrives in the launching intent.
 * createBinding inflates the sticker layout and checks each required view. setupViews builds a
 * PhotoEditor on the bound PhotoEditorView and fills the sticker list with every drawable resource
 * whose name contains "sticker", and loadData attaches the back and save click listeners.
 * saveBitmap writes a finished bitmap as a timestamped JPEG into the app's external Pictures
 * directory, then either reports the path on the UI thread or shows an error toast. Back presses
 * go through AdsHelper, while callSuperBackPressed gives outside code the framework's own back
 * handling.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import app.files.FileNameBuilder;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.StickerClickListener;

import app.adapter.DrawableAdapter;

import ads.AdsHelper;

import app.binding.layout.StickerBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;


import app.coroutines.DispatchLambda;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.installations.ViewActionRunnable;

import ja.burhanrashid52.photoeditor.PhotoEditorBuilder;

import saving.ImageSavedRunnable;

import androidx.viewbinding.ViewBinding;

import app.media.util.MediaUtils;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;


public final class StickerActivity extends BaseViewerActivity {
    public static final int DEFAULT_STICKER_INDEX = 0;
    /**
     * Read from the "img_path" intent extra in setupViews; it stays null if the extra is absent.
     */
    public String imagePath;
    /**
     * Created in setupViews, so it is null until that method has run.
     */
    public PhotoEditor photoEditor;

    /**
     * Static bridge to the private superOnBackPressed, needed because onBackPressed here is
     * overridden to go through AdsHelper instead.
     */
    public static void callSuperBackPressed(StickerActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * A null bitmap makes this a no-op. The method is static, so the activity is passed in
     * explicitly. The result is handed on through runOnUiThread, so the caller need not be on the
     * main thread.
     */
    public static final void saveBitmap(StickerActivity activity, Bitmap bitmap) {
        if (bitmap != null) {
            // The pattern has one-second resolution, so two saves within the same second get the
            // same timestamp. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            String fileName = FileNameBuilder.build("Edit_",
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), ".jpg");
            // getExternalFilesDir is the app-specific external directory, which needs no storage
            // permission and is removed along with the app.
            File imageFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                try {
                    // Quality 100 is the highest JPEG quality setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (Throwable t) {
                    // Close the stream, then rethrow the original failure
                    CloseableKt.closeFinally(outputStream, t);
                    // Only an IOException is caught below, so any other failure leaves the method
                    // after the stream is closed.
                    throw t;
                }
                // Passing null as the cause closes the stream normally, so an IOException thrown
                // by close also lands in the catch below.
                CloseableKt.closeFinally(outputStream, null);
                String resultPath = imageFile.getAbsolutePath();
                // Reached only after the stream has been written and closed, so the path handed on
                // points at a complete file.
                activity.runOnUiThread(new ImageSavedRunnable(activity, 10, resultPath));
            } catch (IOException e) {
                // A failure in opening, writing or closing is logged and reported with the
                // error_saving_image string, and no path is delivered.
                e.printStackTrace();
                String msg = activity.getString(R.string.error_saving_image);
                MediaUtils.showToast(activity, msg);
            }
        }
    }

    // Binds the layout's views, failing on the first missing required one
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout's own root becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_sticker, null, false);
        // missingId always holds the ID currently being checked, so the exception at the end names
        // exactly the first view that was not found.
        int missingId = R.id.consFooter;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consFooter) != null) {
            missingId = R.id.consHeader;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consHeader) != null) {
                missingId = R.id.layout_banner;
                View bannerView = ViewBindings.findChildViewById(view, R.id.layout_banner);
                if (bannerView != null) {
                    FrameLayout bannerContainer = (FrameLayout) bannerView;
                    missingId = R.id.ivBack;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (backButton != null) {
                        missingId = R.id.tvSave;
                        TextView saveButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                        if (saveButton != null) {
                            // The root is cast without a check, so the layout's top-level element
                            // must be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.photoEditorView;
                            PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(view,
                                    R.id.photoEditorView);
                            if (photoEditorView != null) {
                                missingId = R.id.rlToolbar;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                    missingId = R.id.rvEditOptions;
                                    RecyclerView stickerList = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.rvEditOptions);
                                    if (stickerList != null) {
                                        missingId = R.id.tvTitle;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                            return new StickerBinding(root, backButton, saveButton, photoEditorView,
                                                    stickerList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its
        // package-qualified name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both buttons get the same listener class, told apart by the int passed alongside the
     * activity.
     */
    @Override
    public final void loadData() {
        ((StickerBinding) getBinding()).backButton.setOnClickListener(new StickerClickListener(this, 0));

        ((StickerBinding) getBinding()).saveButton.setOnClickListener(new StickerClickListener(this, 1));
    }

    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        // A missing key counts as true, so the banner loads unless this preference was explicitly
        // stored as false.
        SharedPreferences prefs = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
        boolean enabled = prefs.getBoolean("KEY_EDIT_STICKER_BANNER", true);
        if (enabled) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.admobAdaptiveBanner).setVisibility(View.GONE);
        }
        // The runnable posted on the editor view runs on a later pass of the main loop, after this
        // method returns, so photoEditor and the sticker list already exist by then.
        imagePath = getIntent().getStringExtra("img_path");
        ((StickerBinding) getBinding()).photoEditorView.post(new ViewActionRunnable(7, this));
        PhotoEditorBuilder builder = new PhotoEditorBuilder(this, ((StickerBinding) getBinding()).photoEditorView);
        builder.isTextPinchScalable = true;
        photoEditor = new PhotoEditor(builder);
        // With brush mode off, touches on the editor are not drawn as freehand strokes.
        photoEditor.setBrushDrawingMode(false);

        // Setup RecyclerView
        ((StickerBinding) getBinding()).stickerList.setHasFixedSize(true);
        StickerBinding binding = (StickerBinding) getBinding();
        ArrayList<Integer> drawables = new ArrayList<>();
        // Collects sticker drawables by reflection over R.drawable. The match is case-sensitive,
        // so "ic_sticker_star" is kept and "Sticker_bg" is not. List order follows getFields,
        // which Java leaves unspecified.
        Field[] drawableFields = R.drawable.class.getFields();
        for (Field field : drawableFields) {
            String name = field.getName();
            if (StringsKt.contains(name, "sticker", false)) {
                try {
                    // getInt(null) reads the static int resource ID; if access fails, that field
                    // is logged and skipped.
                    drawables.add(field.getInt(null));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        DispatchLambda onStickerClick = new DispatchLambda(9, this);
        // The adapter gets the collected IDs and the click handler; if no name matched, the picker
        // is simply empty.
        DrawableAdapter adapter = new DrawableAdapter(this, drawables, onStickerClick);
        binding.stickerList.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 9));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
