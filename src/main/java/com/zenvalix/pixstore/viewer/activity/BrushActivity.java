/*
 * Lets the user draw over an image with PhotoEditor in brush mode, choosing a color from a
 * palette, a shape from a spinner, and a size and opacity from two seek bars. createBinding
 * inflates the layout and checks that every required view is present; loadData marks the brush
 * option as selected and attaches click listeners to the tool buttons; setupViews reads the
 * "img_path" extra, posts work on the editor view, then builds the PhotoEditor and a ShapeBuilder
 * from the brush fields and hands the builder to the editor's drawing view. photoEditor and
 * shapeBuilder are assigned only in setupViews, so anything that reads them relies on setupViews
 * having run. saveBitmapToFile writes a bitmap as a JPEG into the app's external Pictures
 * directory, then passes the saved path to ImageSavedRunnable on the UI thread, or shows a toast
 * when writing fails.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.files.FileNameBuilder;

import app.listeners.BaseViewerActivity;
import app.listeners.BrushClickListener;
import app.listeners.SeekBarListener;
import app.listeners.ActivityCallback;

import app.binding.layout.BrushBinding;

import app.coroutines.DispatchLambda;

import app.adapter.ColorAdapter;

import app.installations.ViewActionRunnable;

import app.media.util.MediaUtils;

import ads.AdsHelper;


import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.DrawingView;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;


import ja.burhanrashid52.photoeditor.PhotoEditorBuilder;

import saving.ImageSavedRunnable;

import widgets.ShapeSpinnerListener;

import com.zenvalix.pixstore.viewer.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class BrushActivity extends BaseViewerActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until setupViews; the null check before the drawing view is used throws a descriptive
     * exception if it is still unset.
     */
    public PhotoEditor photoEditor;
    /**
     * Holds the same builder object that setupViews passes to the drawing view, so later code can
     * reach it without going through the editor.
     */
    public ShapeBuilder shapeBuilder;
    /**
     * Taken from the "img_path" intent extra in setupViews; it is null when the extra is absent.
     */
    public String imagePath;

    /**
     * These three values are copied into shapeBuilder once in setupViews. Changing a field later
     * does not change that ShapeBuilder by itself.
     */
    public int brushColor = Color.WHITE;
    public float brushSize = 15f;
    public int brushOpacity = 255;

    // Runs the default back handling on behalf of a callback.
    public static void performBackPress(BrushActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_brush, null, false);
        // missingId tracks the ID being checked, so the exception below names the first absent
        // view in this chain; for example, if only ivUndo is missing, the message names ivUndo.
        int missingId = R.id.consArrow;
        ConstraintLayout arrowOption = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consArrow);
        if (arrowOption != null) {
            missingId = R.id.consBrush;
            ConstraintLayout consBrush = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consBrush);
            if (consBrush != null) {
                missingId = R.id.consCircle;
                ConstraintLayout circleOption = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consCircle);
                if (circleOption != null) {
                    missingId = R.id.consFooter;
                    // consFooter, consHeader, consOptions, photoEditorContainer, rlToolbar and
                    // tvTitle are only checked for presence and are not passed to BrushBinding,
                    // but a layout without them still fails here.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consFooter) != null) {
                        missingId = R.id.consHeader;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consHeader) != null) {
                            missingId = R.id.consLine;
                            ConstraintLayout lineOption = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consLine);
                            if (lineOption != null) {
                                missingId = R.id.consOptions;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consOptions) != null) {
                                    missingId = R.id.consSquare;
                                    ConstraintLayout squareOption = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.consSquare);
                                    if (squareOption != null) {
                                        missingId = R.id.ad_banner_layout;
                                        View adBannerView = ViewBindings.findChildViewById(root, R.id.ad_banner_layout);
                                        if (adBannerView != null) {
                                            // The banner container must be a FrameLayout for this
                                            // cast, yet it is not stored in the binding;
                                            // setupViews looks it up again by ID when it hides it.
                                            FrameLayout adBannerLayout = (FrameLayout) adBannerView;
                                            missingId = R.id.ivArrow;
                                            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivArrow);
                                            if (arrowIcon != null) {
                                                missingId = R.id.ivBack;
                                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                                                if (backButton != null) {
                                                    missingId = R.id.ivBrush;
                                                    ImageView ivBrush = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBrush);
                                                    if (ivBrush != null) {
                                                        missingId = R.id.ivCircle;
                                                        ImageView circleIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCircle);
                                                        if (circleIcon != null) {
                                                            missingId = R.id.ivLine;
                                                            ImageView lineIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ivLine);
                                                            if (lineIcon != null) {
                                                                missingId = R.id.ivRedo;
                                                                ImageView redoButton = (ImageView) ViewBindings.findChildViewById(root, R.id.ivRedo);
                                                                if (redoButton != null) {
                                                                    missingId = R.id.tvSave;
                                                                    TextView saveButton = (TextView) ViewBindings.findChildViewById(root, R.id.tvSave);
                                                                    if (saveButton != null) {
                                                                        missingId = R.id.ivSquare;
                                                                        ImageView squareIcon = (ImageView) ViewBindings.findChildViewById(root,
                                                                                R.id.ivSquare);
                                                                        if (squareIcon != null) {
                                                                            missingId = R.id.ivUndo;
                                                                            ImageView undoButton = (ImageView) ViewBindings.findChildViewById(root,
                                                                                    R.id.ivUndo);
                                                                            if (undoButton != null) {
                                                                                // Casting the root here means a layout whose root is
                                                                                // not a ConstraintLayout throws ClassCastException,
                                                                                // not the missing-view exception.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                missingId = R.id.photoEditorContainer;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.photoEditorContainer)
                                                                                        != null) {
                                                                                    missingId = R.id.photoEditorView;
                                                                                    PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(root,
                                                                                            R.id.photoEditorView);
                                                                                    if (photoEditorView != null) {
                                                                                        missingId = R.id.rlToolbar;
                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlToolbar)
                                                                                                != null) {
                                                                                            missingId = R.id.rvOptions;
                                                                                            RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(root,
                                                                                                    R.id.rvOptions);
                                                                                            if (rvOptions != null) {
                                                                                                missingId = R.id.seekBarOpacity;
                                                                                                SeekBar seekBarOpacity = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekBarOpacity);
                                                                                                if (seekBarOpacity != null) {
                                                                                                missingId = R.id.seekBarSize;
                                                                                                SeekBar seekBarSize = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekBarSize);
                                                                                                if (seekBarSize != null) {
                                                                                                missingId = R.id.spinnerShape;
                                                                                                Spinner spinnerShape = (Spinner) ViewBindings.findChildViewById(root,
                                                                                                        R.id.spinnerShape);
                                                                                                if (spinnerShape != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle) != null) {
                                                                                                missingId = R.id.viewBottom;
                                                                                                View bottomView = ViewBindings.findChildViewById(root, R.id.viewBottom);
                                                                                                if (bottomView != null) {
                                                                                                // Field mapping to note: ivRedo becomes redoButton,
                                                                                                // tvSave becomes saveButton and viewBottom becomes
                                                                                                // bottomView.
                                                                                                return new BrushBinding(rootLayout, arrowOption, consBrush,
                                                                                                        circleOption, lineOption, squareOption, arrowIcon, backButton,
                                                                                                        ivBrush, circleIcon, lineIcon, redoButton, saveButton,
                                                                                                        squareIcon, undoButton, photoEditorView, rvOptions, seekBarOpacity,
                                                                                                        seekBarSize, spinnerShape, bottomView);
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
                    }
                }
            }
        }
        // Reached as soon as any lookup in the chain returns null, with missingId naming that
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Marks the brush option as selected first, so the screen opens with consBrush highlighted
        // and ivBrush tinted; each checkNotNull call throws if its binding field is null.
        ConstraintLayout consBrush = ((BrushBinding) getBinding()).consBrush;
        Intrinsics.checkNotNullExpressionValue(consBrush, "consBrush");
        ImageView ivBrush = ((BrushBinding) getBinding()).ivBrush;
        Intrinsics.checkNotNullExpressionValue(ivBrush, "ivBrush");
        highlightSelectedOption(consBrush, ivBrush);

        ((BrushBinding) getBinding()).btnOption1.setOnClickListener(new BrushClickListener(this, 0));
        ((BrushBinding) getBinding()).btnOption2.setOnClickListener(new BrushClickListener(this, 1));
        ((BrushBinding) getBinding()).btnOption3.setOnClickListener(new BrushClickListener(this, 2));
        ((BrushBinding) getBinding()).btnOption4.setOnClickListener(new BrushClickListener(this, 3));
        ((BrushBinding) getBinding()).btnOption5.setOnClickListener(new BrushClickListener(this, 4));
        ((BrushBinding) getBinding()).btnOption6.setOnClickListener(new BrushClickListener(this, 5));
        ((BrushBinding) getBinding()).btnOption7.setOnClickListener(new BrushClickListener(this, 6));
        ((BrushBinding) getBinding()).btnOption8.setOnClickListener(new BrushClickListener(this, 7));
        ((BrushBinding) getBinding()).consBrush.setOnClickListener(new BrushClickListener(this, 8));
    }

    @Override
    public final void setupViews() {
        // Sets the status bar color from a color resource, and does so before the ad and editor
        // setup.
        getWindow().setStatusBarColor(getColor(R.color.fsd_ad_list_txt));

        // The flag defaults to true, so the banner loads unless the preference was explicitly
        // stored as false; otherwise the banner container is set to GONE.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_EDIT_BRUSH_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else findViewById(R.id.ad_banner_layout).setVisibility(View.GONE);

        imagePath = getIntent().getStringExtra("img_path");
        ((BrushBinding) getBinding()).photoEditorView.post(new ViewActionRunnable(3, this));

        // The palette shows MediaUtils.brushColors, and a tap goes to the DispatchLambda built
        // with this activity.
        ColorAdapter colorIconsAdapter = new ColorAdapter(MediaUtils.brushColors, new DispatchLambda(6, this));
        ((BrushBinding) getBinding()).rvOptions.setAdapter(colorIconsAdapter);

        PhotoEditorView photoEditorView = ((BrushBinding) getBinding()).photoEditorView;
        Intrinsics.checkNotNullExpressionValue(photoEditorView, "photoEditorView");

        PhotoEditorBuilder photoEditorBuilder = new PhotoEditorBuilder(this, photoEditorView);
        // Set on the builder before the builder is handed to the PhotoEditor constructor.
        photoEditorBuilder.transparent = true;
        PhotoEditor photoEditor = new PhotoEditor(photoEditorBuilder);
        this.photoEditor = photoEditor;

        // Brush drawing mode is switched on before the custom ShapeBuilder is attached below.
        photoEditor.setBrushDrawingMode(true);

        // Built from the current field values: opacity 255, size 15 and brushColor white on a fresh
        // screen.
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.opacity = brushOpacity;
        // The shape is fixed to BRUSH here; the spinner listener set further down is the other
        // place in this file that reacts to shape choices.
        shapeBuilder.shape = ShapeType.BRUSH;
        shapeBuilder.strokeWidth = brushSize;
        shapeBuilder.color = brushColor;
        this.shapeBuilder = shapeBuilder;

        PhotoEditor editor = this.photoEditor;
        // photoEditor was assigned just above, so the else branch cannot be reached on this path;
        // if drawingView is null, the builder is not applied and no error is raised.
        if (editor != null) {
            DrawingView textLayerState = editor.drawingView;
            if (textLayerState != null) {
                textLayerState.setCurrentShapeBuilder(shapeBuilder);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            throw null;
        }

        ((BrushBinding) getBinding()).spinnerShape.setOnItemSelectedListener(new ShapeSpinnerListener(1, this));

        ((BrushBinding) getBinding()).seekBarSize.setOnSeekBarChangeListener(new SeekBarListener(0, this));
        ((BrushBinding) getBinding()).seekBarOpacity.setOnSeekBarChangeListener(new SeekBarListener(1, this));
    }

    /**
     * Clears the selected background and tint from the option containers and icons, then marks
     * only the pair passed in; for example, loadData passes consBrush and ivBrush, so that option
     * ends up highlighted and the others plain.
     */
    public final void highlightSelectedOption(ConstraintLayout optionLayout, ImageView icon) {
        ((BrushBinding) getBinding()).consBrush.setBackground(null);
        ((BrushBinding) getBinding()).btnOption7.setBackground(null);
        ((BrushBinding) getBinding()).btnOption8.setBackground(null);
        ((BrushBinding) getBinding()).btnOption6.setBackground(null);
        ((BrushBinding) getBinding()).btnOption5.setBackground(null);
        ((BrushBinding) getBinding()).ivBrush.clearColorFilter();
        ((BrushBinding) getBinding()).ivOption3.clearColorFilter();
        ((BrushBinding) getBinding()).ivOption1.clearColorFilter();
        ((BrushBinding) getBinding()).ivOption4.clearColorFilter();
        ((BrushBinding) getBinding()).ivOption2.clearColorFilter();
        // The selected background is applied after the clearing calls above, so it is not wiped
        // out when the chosen option is also one of the cleared ones.
        optionLayout.setBackground(getDrawable(R.drawable.b_crop_option_selected_bg));
        // SRC_IN keeps the icon's shape but paints its visible pixels fully in the text color,
        // which is what the clearColorFilter calls undo.
        icon.setColorFilter(ContextCompat.getColor(this, R.color.b_text_color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not called here; AdsHelper.handleBackPress receives this
        // activity and an ActivityCallback built with argument 0 instead.
        AdsHelper.handleBackPress(this, new ActivityCallback(this, 0));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static final void saveBitmapToFile(BrushActivity activity, Bitmap bitmap) {
        // Acts as a null check on activity: a null activity throws NullPointerException before the
        // bitmap is looked at.
        activity.getClass();
        // A null bitmap ends the method silently, with no file, no toast and no runnable posted.
        if (bitmap != null) {
            // The pattern yields a four-digit year, month and day, an underscore, then hours,
            // minutes and seconds; Locale.ENGLISH keeps the digits ASCII whatever the device
            // language, and two saves within the same second produce the same name.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String fileName = FileNameBuilder.buildName("Draw_", timestamp, ".jpg");

            // The file goes in the app-specific external Pictures directory; FileOutputStream
            // truncates any file already there with the same name.
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                try {
                    // Quality 100 is the top of the JPEG quality range passed to Bitmap.compress.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } catch (Throwable th) {
                    try {
                        // The throw is rethrown so the inner catch can close the stream via
                        // closeFinally, which attaches any close failure to the original as a
                        // suppressed exception before it propagates.
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th2;
                    }
                }
                // Closes the stream on the normal path; an IOException from closing goes to the
                // catch below, so the success runnable is not posted.
                CloseableKt.closeFinally(fileOutputStream, null);

                String absolutePath = file.getAbsolutePath();
                // runOnUiThread runs the runnable at once when already on the UI thread and
                // otherwise posts it, so the saved path reaches ImageSavedRunnable on the UI
                // thread.
                activity.runOnUiThread(new ImageSavedRunnable(activity, 7, absolutePath));

            } catch (IOException e) {
                // Only IOException is caught, including FileNotFoundException when the file cannot
                // be opened; any other exception leaves this method without a toast.
                e.printStackTrace();

                String message = activity.getString(R.string.fsd_savingImageFailed);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MediaUtils.showToast(activity, message);
            }
        }
    }
}
