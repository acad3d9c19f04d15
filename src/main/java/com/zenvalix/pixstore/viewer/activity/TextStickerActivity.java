/*
 * Runs a text-sticker screen over an image passed by path in the intent. createBinding inflates
 * the text-sticker layout and checks its required views. setupViews builds a PhotoEditor on the
 * bound PhotoEditorView, sets a default text style of black at size 25 and registers one listener
 * for editor events. loadData wires the back, save and add-text buttons. saveBitmap stores a
 * finished bitmap as a timestamped JPEG in the app's external Pictures directory and hands the
 * path to the UI thread, or shows an error toast; back presses are routed through AdsHelper.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import app.files.FileNameBuilder;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.TextStickerClickListener;
import app.listeners.TextStickerInputListener;

import ads.AdsHelper;

import app.binding.layout.TextStickerBinding;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.PhotoEditor;


import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.installations.ViewActionRunnable;

import ja.burhanrashid52.photoeditor.PhotoEditorBuilder;

import saving.ImageSavedRunnable;

import androidx.viewbinding.ViewBinding;

import app.media.util.MediaUtils;
import kotlin.io.CloseableKt;

public final class TextStickerActivity extends BaseViewerActivity {
    public static final int DEFAULT_TEXT_STICKER_INDEX = 0;
    /**
     * Read from the "img_path" intent extra in setupViews; it is null when that extra is missing.
     */
    public String imagePath;
    /**
     * Built in setupViews, so it is null before that method runs.
     */
    public PhotoEditor photoEditor;
    /**
     * Default style for added text; its values map is filled directly in setupViews with a color
     * and a size entry.
     */
    public TextStyleBuilder textStyle;
    /**
     * Final and set at construction, so the default text color is always black; setupViews copies
     * it into textStyle.
     */
    public final int textColor = Color.BLACK;

    /**
     * Gives code outside the class the framework back behaviour, which the overridden
     * onBackPressed skips.
     */
    public static void callSuperBackPressed(TextStickerActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Returns without doing anything for a null bitmap; otherwise it can be called off the main
     * thread, since the saved path is delivered through runOnUiThread.
     */
    public static final void saveBitmap(TextStickerActivity activity, Bitmap bitmap) {
        if (bitmap != null) {
            // Second-resolution timestamp formatted with Locale.ENGLISH, so digits stay ASCII on
            // any device locale.
            String fileName = FileNameBuilder.build("Edit_",
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), ".jpg");
            File imageFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                try {
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (Throwable t) {
                    // Close the stream, then rethrow the original failure
                    CloseableKt.closeFinally(outputStream, t);
                    throw t;
                }
                // A null cause means a plain close; an IOException from close then falls into the
                // catch below.
                CloseableKt.closeFinally(outputStream, null);
                String resultPath = imageFile.getAbsolutePath();
                // The path is handed on only after the file is fully written and closed.
                activity.runOnUiThread(new ImageSavedRunnable(activity, 11, resultPath));
            } catch (IOException e) {
                // Any IOException from opening, writing or closing is logged and shown as the
                // error_saving_image toast, with no path delivered.
                e.printStackTrace();
                String msg = activity.getString(R.string.error_saving_image);
                MediaUtils.showToast(activity, msg);
            }
        }
    }

    // Binds the layout's views, failing on the first missing required one
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, making the layout's root the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_text_sticker, null, false);
        // Updated before every lookup so the final exception names the first required view that is
        // absent.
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
                            // Unchecked cast: the layout's top-level element has to be a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.photoEditorView;
                            PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(view,
                                    R.id.photoEditorView);
                            if (photoEditorView != null) {
                                missingId = R.id.rlToolbar;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                    // Unlike the sticker screen, this layout must contain an
                                    // add-text button instead of a sticker list.
                                    missingId = R.id.tvAddText;
                                    TextView addTextButton = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddText);
                                    if (addTextButton != null) {
                                        missingId = R.id.tvTitle;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                            return new TextStickerBinding(root, backButton, saveButton,
                                                    photoEditorView, addTextButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup failed; the resource name makes the message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Three buttons share one listener class, told apart by the int passed with the activity.
     */
    @Override
    public final void loadData() {
        ((TextStickerBinding) getBinding()).backButton.setOnClickListener(new TextStickerClickListener(this, 0));

        ((TextStickerBinding) getBinding()).saveButton.setOnClickListener(new TextStickerClickListener(this, 1));

        ((TextStickerBinding) getBinding()).addTextButton.setOnClickListener(new TextStickerClickListener(this, 2));
    }

    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        SharedPreferences prefs = getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE);
        // Defaults to true, so the banner shows until this key is stored as false.
        boolean enabled = prefs.getBoolean("KEY_EDIT_TEXT_STICKER_BANNER", true);
        if (enabled) {
            AdsHelper.loadBanner(this);
        } else {
            findViewById(R.id.admobAdaptiveBanner).setVisibility(View.GONE);
        }
        // The runnable posted on the editor view runs after setupViews returns, by which time
        // photoEditor, textStyle and the listener are all set.
        imagePath = getIntent().getStringExtra("img_path");
        ((TextStickerBinding) getBinding()).photoEditorView.post(new ViewActionRunnable(8, this));
        PhotoEditorBuilder builder = new PhotoEditorBuilder(this, ((TextStickerBinding) getBinding()).photoEditorView);
        // Allows pinch-to-resize on text added to the image.
        builder.isTextPinchScalable = true;
        photoEditor = new PhotoEditor(builder);
        textStyle = new TextStyleBuilder();
        textStyle.values.put(TextStyleBuilder.TextStyle.COLOR, textColor);
        // SIZE is stored as a float and COLOR as a boxed int, both written straight into the
        // style's map.
        textStyle.values.put(TextStyleBuilder.TextStyle.SIZE, 25.0F);
        // The same listener is handed to the editor and its two helpers
        TextStickerInputListener listener = new TextStickerInputListener(this);
        photoEditor.onPhotoEditorListener = listener;
        photoEditor.graphicManager.listener = listener;
        photoEditor.brushDrawingStateListener.listener = listener;
    }

    @Override
    public final void onBackPressed() {
        // Back handling is delegated to AdsHelper with a callback bound to this activity.
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 10));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
