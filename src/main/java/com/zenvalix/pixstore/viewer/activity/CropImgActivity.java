/*
 * Crop screen for one image: it builds a view binding after checking that every required view in
 * the crop layout exists, shows or hides an ad banner from a stored flag, lists sixteen crop
 * presets in a RecyclerView and loads the image named by the "img_path" extra into a
 * CropImageView. setupViews and loadData both read getBinding(), so they depend on the binding
 * that createBinding returns. Taps on five toolbar controls go to CropClickListener instances, and
 * finished crops go to CropResultListener. saveBitmap writes a bitmap to a JPEG file and then
 * posts an ImageSavedRunnable to the UI thread. Back presses pass through AdsHelper, and
 * finishBackPressed is the route to the platform default.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.viewbinding.ViewBindings;
import app.files.FileNameBuilder;

import androidx.viewbinding.ViewBinding;

import app.adapter.CropOptionListener;
import app.adapter.OptionAdapter;

import app.binding.layout.CropBinding;

import app.listeners.ActivityCallback;
import app.listeners.BaseViewerActivity;
import app.listeners.CropClickListener;
import app.listeners.CropResultListener;

import app.media.util.MediaUtils;

import ads.AdsHelper;

import saving.ImageSavedRunnable;


import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.CropOptionModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Implements CropOptionListener, so setupViews hands the activity itself to OptionAdapter as the
 * third argument, besides passing it as the context.
 */
public final class CropImgActivity extends BaseViewerActivity implements CropOptionListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created and attached to the options RecyclerView in setupViews; it stays null until then.
     */
    public OptionAdapter adapter;
    /**
     * Taken from the "img_path" extra in setupViews; it stays null when the extra is absent, and
     * then no URI is built for the crop view.
     */
    public String imagePath;
    public boolean cropChanged;

    /** Performs the default back navigation for the given screen. */
    public static void finishBackPressed(CropImgActivity activity) {
        // Static entry point so that code holding only an activity reference can reach
        // super.onBackPressed, which onBackPressed in this class replaces with the AdsHelper flow.
        activity.callSuperBackPressed();
    }

    /** Inflates the layout and fails fast when a required view is missing. */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's top element must be of that type.
        View rootView = getLayoutInflater().inflate(R.layout.activity_crop_img, null, false);
        // missingId is set to each id just before that id is looked up, so the exception below
        // names the first view that is absent. Example: if consHeader is missing, nesting stops at
        // the second check with missingId equal to R.id.consHeader, even when later views are
        // missing too.
        int missingId = R.id.consFooter;
        // consFooter, consHeader and consOptions are required but only checked for presence; they
        // are not passed into the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consFooter) != null) {
            missingId = R.id.consHeader;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consHeader) != null) {
                missingId = R.id.consOptions;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consOptions) != null) {
                    missingId = R.id.layout_banner;
                    // The banner container must exist even though only its presence is checked
                    // here; setupViews later hides it by id when the banner flag is off.
                    View bannerView = ViewBindings.findChildViewById(rootView, R.id.layout_banner);
                    if (bannerView != null) {
                        FrameLayout bannerLayout = (FrameLayout) bannerView;
                        missingId = R.id.cropImageView;
                        CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, R.id.cropImageView);
                        if (cropImageView != null) {
                            missingId = R.id.ivBack;
                            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                            if (backImage != null) {
                                missingId = R.id.ivRotateLeft;
                                ImageView firstToolImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRotateLeft);
                                if (firstToolImage != null) {
                                    missingId = R.id.ivRotateRight;
                                    ImageView secondToolImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRotateRight);
                                    if (secondToolImage != null) {
                                        missingId = R.id.ivFlip;
                                        ImageView thirdToolImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFlip);
                                        if (thirdToolImage != null) {
                                            missingId = R.id.tvSave;
                                            TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSave);
                                            if (saveText != null) {
                                                // Throws ClassCastException if the inflated root is
                                                // not a ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                missingId = R.id.rlToolbar;
                                                // rlToolbar and tvTitle are required as well but,
                                                // like the header and footer, do not enter the
                                                // binding.
                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlToolbar) != null) {
                                                    missingId = R.id.rvEditOptions;
                                                    RecyclerView optionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvEditOptions);
                                                    if (optionsRecycler != null) {
                                                        missingId = R.id.tvTitle;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle) != null) {
                                                            missingId = R.id.viewBottom;
                                                            View lineView = ViewBindings.findChildViewById(rootView, R.id.viewBottom);
                                                            if (lineView != null) {
                                                                // Nine views go in, in this order: the root, the
                                                                // crop view, the ivBack icon, the ivRotateLeft,
                                                                // ivRotateRight and ivFlip icons, the tvSave text,
                                                                // the options RecyclerView and the viewBottom line.
                                                                return new CropBinding(root, cropImageView, backImage, firstToolImage,
                                                                        secondToolImage, thirdToolImage, saveText, optionsRecycler, lineView);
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
        // Reached only when one of the nested checks failed; getResourceName yields the
        // "package:type/entry" form, so the message carries a readable name instead of a raw
        // integer id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each of the five listeners is built with this activity and a distinct index from 0 to 4, so
     * one CropClickListener class is told which bound control it was attached to.
     */
    @Override
    public final void loadData() {
        ((CropBinding) getBinding()).leftButton.setOnClickListener(new CropClickListener(this, 0));
        ((CropBinding) getBinding()).caption.setOnClickListener(new CropClickListener(this, 1));
        ((CropBinding) getBinding()).bottomButton.setOnClickListener(new CropClickListener(this, 2));
        ((CropBinding) getBinding()).rightButton.setOnClickListener(new CropClickListener(this, 3));
        ((CropBinding) getBinding()).topButton.setOnClickListener(new CropClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // Back is not handled here; AdsHelper receives an ActivityCallback built with index 1,
        // while finishBackPressed offers the plain platform behaviour.
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 1));
    }

    /**
     * Private wrapper because a super call can only be made from an instance method of this class;
     * the static finishBackPressed calls through it.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.editor_status_bar));
        // The flag comes from the "myalbum.photo.gallery.vault" preferences, and a missing key
        // defaults to true, so the banner loads unless the key was stored as false.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_EDIT_CROP_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            // With the banner off, the container is set to GONE rather than INVISIBLE, so it takes
            // no layout space.
            findViewById(R.id.layout_banner).setVisibility(View.GONE);
        }
        this.imagePath = getIntent().getStringExtra("img_path");
        // Sixteen slots: index 0 is the "None" option, and slots 1 to 15 are filled further down
        // in the order the list shows them.
        CropOptionModel[] optionArray = new CropOptionModel[16];
        Drawable noneIcon = getResources().getDrawable(R.drawable.ic_crop_option_none);
        // Kotlin's Intrinsics check throws a NullPointerException mentioning "getDrawable(...)" if
        // a drawable lookup returns null; every icon below is guarded the same way.
        Intrinsics.checkNotNullExpressionValue(noneIcon, "getDrawable(...)");
        optionArray[0] = new CropOptionModel(noneIcon, "None");
        Drawable icon1to1 = getResources().getDrawable(R.drawable.ic_crop_option_1_1);
        Intrinsics.checkNotNullExpressionValue(icon1to1, "getDrawable(...)");
        CropOptionModel ratio1to1 = new CropOptionModel(icon1to1, "1:1");
        Drawable icon3to4 = getResources().getDrawable(R.drawable.ic_crop_option_3_4);
        Intrinsics.checkNotNullExpressionValue(icon3to4, "getDrawable(...)");
        CropOptionModel ratio3to4 = new CropOptionModel(icon3to4, "3:4");
        Drawable icon4to3 = getResources().getDrawable(R.drawable.ic_crop_option_4_3);
        Intrinsics.checkNotNullExpressionValue(icon4to3, "getDrawable(...)");
        CropOptionModel ratio4to3 = new CropOptionModel(icon4to3, "4:3");
        Drawable icon9to16 = getResources().getDrawable(R.drawable.ic_crop_option_9_16);
        Intrinsics.checkNotNullExpressionValue(icon9to16, "getDrawable(...)");
        CropOptionModel ratio9to16 = new CropOptionModel(icon9to16, "9:16");
        Drawable icon2to3 = getResources().getDrawable(R.drawable.ic_crop_option_2_3);
        Intrinsics.checkNotNullExpressionValue(icon2to3, "getDrawable(...)");
        CropOptionModel ratio2to3 = new CropOptionModel(icon2to3, "2:3");
        Drawable icon3to2 = getResources().getDrawable(R.drawable.ic_crop_option_3_2);
        Intrinsics.checkNotNullExpressionValue(icon3to2, "getDrawable(...)");
        CropOptionModel ratio3to2 = new CropOptionModel(icon3to2, "3:2");
        Drawable icon4to6 = getResources().getDrawable(R.drawable.ic_crop_option_4_6);
        Intrinsics.checkNotNullExpressionValue(icon4to6, "getDrawable(...)");
        CropOptionModel ratio4to6 = new CropOptionModel(icon4to6, "4:6");
        Drawable icon5to7 = getResources().getDrawable(R.drawable.ic_crop_option_5_7);
        Intrinsics.checkNotNullExpressionValue(icon5to7, "getDrawable(...)");
        CropOptionModel ratio5to7 = new CropOptionModel(icon5to7, "5:7");
        Drawable icon10to8 = getResources().getDrawable(R.drawable.ic_crop_option_10_8);
        Intrinsics.checkNotNullExpressionValue(icon10to8, "getDrawable(...)");
        CropOptionModel ratio10to8 = new CropOptionModel(icon10to8, "10:8");
        Drawable igSquareIcon = getResources().getDrawable(R.drawable.ic_crop_option_ig_1_1);
        Intrinsics.checkNotNullExpressionValue(igSquareIcon, "getDrawable(...)");
        CropOptionModel igSquare = new CropOptionModel(igSquareIcon, "IG 1:1");
        Drawable ig4to5Icon = getResources().getDrawable(R.drawable.ic_crop_option_ig_4_5);
        Intrinsics.checkNotNullExpressionValue(ig4to5Icon, "getDrawable(...)");
        CropOptionModel ig4to5 = new CropOptionModel(ig4to5Icon, "IG 4:5");
        Drawable igStoryIcon = getResources().getDrawable(R.drawable.ic_crop_option_ig_story);
        Intrinsics.checkNotNullExpressionValue(igStoryIcon, "getDrawable(...)");
        CropOptionModel igStory = new CropOptionModel(igStoryIcon, "Insta Story");
        Drawable fbPostIcon = getResources().getDrawable(R.drawable.ic_crop_option_fb_post);
        Intrinsics.checkNotNullExpressionValue(fbPostIcon, "getDrawable(...)");
        CropOptionModel fbPost = new CropOptionModel(fbPostIcon, "Fb Post");
        Drawable fbStoryIcon = getResources().getDrawable(R.drawable.ic_crop_option_fb_story);
        Intrinsics.checkNotNullExpressionValue(fbStoryIcon, "getDrawable(...)");
        CropOptionModel fbStory = new CropOptionModel(fbStoryIcon, "Fb Story");
        Drawable pinterestIcon = getResources().getDrawable(R.drawable.ic_crop_option_pintrest);
        Intrinsics.checkNotNullExpressionValue(pinterestIcon, "getDrawable(...)");
        // The array order is the display order: the plain ratios from 1:1 to 10:8 come first, then
        // the six named presets ending with the "Pintrest" label.
        optionArray[1] = ratio1to1;
        optionArray[2] = ratio3to4;
        optionArray[3] = ratio4to3;
        optionArray[4] = ratio9to16;
        optionArray[5] = ratio2to3;
        optionArray[6] = ratio3to2;
        optionArray[7] = ratio4to6;
        optionArray[8] = ratio5to7;
        optionArray[9] = ratio10to8;
        optionArray[10] = igSquare;
        optionArray[11] = ig4to5;
        optionArray[12] = igStory;
        optionArray[13] = fbPost;
        optionArray[14] = fbStory;
        optionArray[15] = new CropOptionModel(pinterestIcon, "Pintrest");
        // listOf over the array keeps this same order for the adapter.
        List options = CollectionsKt.listOf(optionArray);
        OptionAdapter optionAdapter = new OptionAdapter(this, options, this);
        this.adapter = optionAdapter;
        ((CropBinding) getBinding()).list.setAdapter(optionAdapter);
        // The content URI uses the package name plus ".provider" as authority;
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the provider's configured paths. A null imagePath gives a null URI instead.
        Uri uri = this.imagePath != null ? FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.imagePath)) : null;
        ((CropBinding) getBinding()).cropView.setFixedAspectRatio(false);
        ((CropBinding) getBinding()).cropView.setImageUriAsync(uri);
        ((CropBinding) getBinding()).cropView.setOnCropImageCompleteListener(new CropResultListener(this));
    }

    /** Writes the bitmap as a timestamped JPEG into the app's pictures folder. */
    public final void saveBitmap(Bitmap bitmap) {
        // A null bitmap returns at once: no file is written, no toast is shown and no
        // ImageSavedRunnable is posted.
        if (bitmap == null) {
            return;
        }
        // The name is built from "Cropped_", a timestamp with pattern yyyyMMdd_HHmmss and ".jpg";
        // Locale.ENGLISH keeps the digits ASCII under any device locale, and the timestamp has
        // one-second resolution.
        String fileName = FileNameBuilder.build("Cropped_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), ".jpg");
        // getExternalFilesDir points to the app-specific Pictures folder, which needs no storage
        // permission and is removed along with the app.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {
            // Opening the stream creates the file or truncates an existing one; failing to open
            // throws FileNotFoundException, an IOException, which the catch below handles.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting that compress accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable error) {
                // Mirrors Kotlin's use block: the stream is closed with the original error
                // attached, so a close failure becomes a suppressed exception, and the original is
                // rethrown; an IOException then reaches the outer catch, and any other throwable
                // leaves the method.
                CloseableKt.closeFinally(fileOutputStream, error);
                throw error;
            }
            // Normal-path close; an IOException raised while closing also goes to the catch and
            // shows the error toast.
            CloseableKt.closeFinally(fileOutputStream, null);
            String absolutePath = file.getAbsolutePath();
            // The success callback gets index 8 and the absolute path; runOnUiThread runs it at
            // once when already on the UI thread and otherwise posts it.
            runOnUiThread(new ImageSavedRunnable(this, 8, absolutePath));
        } catch (IOException e) {
            // The failure is logged and shown as the error_saving_image toast; a partly written
            // file, if any, is left where it is.
            e.printStackTrace();
            String message = getString(R.string.error_saving_image);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            MediaUtils.showToast(this, message);
        }
    }
}
