/*
 * Shows the picture named by the img_path extra in a GPUImageView, with four tabs and four sliders
 * for brightness, contrast, saturation and sharpen. createBinding checks the layout for every view
 * it needs and wraps them in an AdjustBinding. setupViews then loads the image, gives each slider
 * a listener and opens on the brightness tab, and loadData attaches click handlers to back, save
 * and the four tab containers. The four public float fields are the shared state: applyFilters
 * rebuilds the whole filter chain from them on each call. Back presses go to the ad helper, and
 * the default back behaviour runs only through superOnBackPressed.
 */
package com.zenvalix.pixstore.viewer.activity;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;



import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

import callback.BackPressCallback;

import ads.AdsHelper;

import app.binding.layout.AdjustBinding;

import app.listeners.AdjustClickListener;
import app.listeners.AdjustSliderListener;
import app.listeners.BaseViewerActivity;
import app.listeners.SeekBarListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import kotlin.collections.CollectionsKt;

/**
 * Fills in the createBinding, setupViews and loadData hooks of BaseViewerActivity. Every view
 * access casts getBinding() to AdjustBinding, which throws ClassCastException if the stored
 * binding is of any other type.
 */
public final class AdjustActivity extends BaseViewerActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Brightness offset that applyFilters hands to GPUImageBrightnessFilter. It starts at 0, that
     * filter's neutral setting, so until it changes the brightness pass leaves the picture as
     * decoded.
     */
    public float brightness;
    /**
     * Whatever its name says, applyFilters uses this value as the sharpness of a
     * GPUImageSharpenFilter, and no hue filter is built. It starts at 0, for which the sharpen
     * pass leaves the picture unchanged.
     */
    public float hue;
    /**
     * Contrast and saturation start at 1.0, the neutral value of GPUImageContrastFilter and
     * GPUImageSaturationFilter, while brightness and hue are neutral at 0. Each field's start
     * value is therefore its own filter's neutral point, not a shared default.
     */
    public float contrast = 1.0F;
    public float saturation = 1.0F;

    // Performs the default back navigation.
    public static void onBackConfirmed(AdjustActivity activity) {
        // Goes through the private wrapper rather than activity.onBackPressed(), because that
        // override would send the press to AdsHelper again. As a static member of the same class,
        // this method may call the private method on any instance.
        activity.superOnBackPressed();
    }

    /**
     * Selects any of the four tabs: it resets all of them, then highlights the given container,
     * icon and label and shows the given slider. The reset has to come first,
     * or the previous tab would stay highlighted.
     */
    public final void selectTab(SeekBar seekBar, ConstraintLayout tabLayout, ImageView icon, TextView label) {
        ((AdjustBinding) getBinding()).seekBarBrightness.setVisibility(View.GONE);
        ((AdjustBinding) getBinding()).seekBarContrast.setVisibility(View.GONE);
        ((AdjustBinding) getBinding()).seekBarSaturation.setVisibility(View.GONE);
        ((AdjustBinding) getBinding()).seekBarHue.setVisibility(View.GONE);
        ((AdjustBinding) getBinding()).consBrightness.setBackground(null);
        ((AdjustBinding) getBinding()).consContrast.setBackground(null);
        ((AdjustBinding) getBinding()).consSaturation.setBackground(null);
        ((AdjustBinding) getBinding()).consHue.setBackground(null);
        ((AdjustBinding) getBinding()).ivBrightness.clearColorFilter();
        ((AdjustBinding) getBinding()).ivContrast.clearColorFilter();
        ((AdjustBinding) getBinding()).ivSaturation.clearColorFilter();
        ((AdjustBinding) getBinding()).ivHue.clearColorFilter();
        ((AdjustBinding) getBinding()).tvBrightness.setTextColor(getColor(R.color.textColor));
        ((AdjustBinding) getBinding()).tvContrast.setTextColor(getColor(R.color.textColor));
        ((AdjustBinding) getBinding()).tvSaturation.setTextColor(getColor(R.color.textColor));
        ((AdjustBinding) getBinding()).tvHue.setTextColor(getColor(R.color.textColor));
        // The selected look has three parts: this background drawable, the primary-colour tint on
        // the icon and the primary colour on the label. The reset above undoes exactly these
        // three, so a new highlight step needs a matching reset line or it will stick to old tabs.
        tabLayout.setBackground(getDrawable(R.drawable.b_crop_option_selected_bg));
        // SRC_IN keeps the icon's alpha, and so its shape, and paints every visible pixel in the
        // primary colour. clearColorFilter in the reset gives the icon back its own colours.
        icon.setColorFilter(ContextCompat.getColor(this, R.color.primaryColor), PorterDuff.Mode.SRC_IN);
        label.setTextColor(getColor(R.color.primaryColor));
        // This is the only slider left visible after the reset.
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new GPUImageFilterGroup from the current field values on every call, in a fixed order:
     * brightness, contrast, saturation, then the sharpen filter fed from hue. Changing the list
     * order changes the order the effects are applied in.
     */
    public static final void applyFilters(AdjustActivity activity) {
        // The three adjustment filters take their value through the constructor, so each call
        // starts from the fields as they are now and nothing carries over from an earlier call.
        GPUImageBrightnessFilter brightnessFilter = new GPUImageBrightnessFilter(activity.brightness);
        GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter(activity.contrast);
        GPUImageSaturationFilter saturationFilter = new GPUImageSaturationFilter(activity.saturation);
        // Built with 0 and set by hand below, so in the end both the filter's sharpness field and
        // its shader value hold the hue field.
        GPUImageSharpenFilter hueFilter = new GPUImageSharpenFilter(0.0F);
        // The chained assignment writes activity.hue into the filter's sharpness field and into
        // this local. The next line then sends the local to the shader's sharpness uniform through
        // setFloat.
        float hue = hueFilter.sharpness = activity.hue;
        hueFilter.setFloat(hueFilter.sharpnessLocation, hue);
        List filters = CollectionsKt.listOf(new GPUImageFilter[]{brightnessFilter, contrastFilter, saturationFilter, hueFilter});
        // The group then goes to setFilter on the GPUImageView, which replaces the view's current
        // filter. Repeated calls therefore never stack effects, and only the latest field values
        // show.
        GPUImageFilterGroup targetFilter = new GPUImageFilterGroup(filters);
        ((AdjustBinding) activity.getBinding()).gpuImageView.setFilter(targetFilter);
    }

    /**
     * Checks the inflated layout for each view by id, one nested null test per id in a fixed
     * order. The first null ends the chain and falls through to the exception at the end.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the view is not attached anywhere
        // here. This view itself becomes the binding's root.
        View view = getLayoutInflater().inflate(R.layout.b_activity_adjust, null, false);
        // missingId always holds the id of the lookup in progress, so the exception at the end
        // names the first view that was missing.
        int missingId = R.id.consBrightness;
        ConstraintLayout consBrightness = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consBrightness);
        if (consBrightness != null) {
            missingId = R.id.consContrast;
            ConstraintLayout consContrast = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consContrast);
            if (consContrast != null) {
                missingId = R.id.consFooter;
                // Some views, this footer among them, are only tested for presence. The footer,
                // header, seek-bar container, banner frame, toolbar and title must exist or the
                // binding fails, yet AdjustBinding gets no reference to any of them.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consFooter) != null) {
                    missingId = R.id.consHeader;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consHeader) != null) {
                        missingId = R.id.consSaturation;
                        ConstraintLayout consSaturation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consSaturation);
                        if (consSaturation != null) {
                            missingId = R.id.consSeekBars;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consSeekBars) != null) {
                                missingId = R.id.consSharpen;
                                // The sharpen ids fill the binding's hue slots. This container,
                                // ivSharpen, sharpenSeekBar and tvSharpen become consHue, ivHue,
                                // seekBarHue and tvHue, which selectTab and loadData use for the
                                // fourth tab.
                                ConstraintLayout consHue = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.consSharpen);
                                if (consHue != null) {
                                    missingId = R.id.layout_banner;
                                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_banner) != null) {
                                        missingId = R.id.contrastSeekBar;
                                        SeekBar seekBarContrast = (SeekBar) ViewBindings.findChildViewById(view, R.id.contrastSeekBar);
                                        if (seekBarContrast != null) {
                                            missingId = R.id.gpuImageView;
                                            GPUImageView gpuImageView = (GPUImageView) ViewBindings.findChildViewById(view, R.id.gpuImageView);
                                            if (gpuImageView != null) {
                                                missingId = R.id.ivBack;
                                                ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                if (btnBack != null) {
                                                    missingId = R.id.ivBrightness;
                                                    ImageView ivBrightness = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBrightness);
                                                    if (ivBrightness != null) {
                                                        missingId = R.id.ivContrast;
                                                        ImageView ivContrast = (ImageView) ViewBindings.findChildViewById(view, R.id.ivContrast);
                                                        if (ivContrast != null) {
                                                            missingId = R.id.ivSaturation;
                                                            ImageView ivSaturation = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSaturation);
                                                            if (ivSaturation != null) {
                                                                missingId = R.id.tvSave;
                                                                // The save text view is stored as btnDone, and
                                                                // loadData gives it the click listener with index 1.
                                                                TextView btnDone = (TextView) ViewBindings.findChildViewById(view, R.id.tvSave);
                                                                if (btnDone != null) {
                                                                    missingId = R.id.ivSharpen;
                                                                    ImageView ivHue = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSharpen);
                                                                    if (ivHue != null) {
                                                                        // The cast assumes the layout's root element is a
                                                                        // ConstraintLayout. Any other root type throws
                                                                        // ClassCastException here instead of the
                                                                        // missing-view exception.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        missingId = R.id.rlToolbar;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                                                                            missingId = R.id.saturationSeekBar;
                                                                            SeekBar seekBarSaturation = (SeekBar) ViewBindings.findChildViewById(view, R.id.saturationSeekBar);
                                                                            if (seekBarSaturation != null) {
                                                                                missingId = R.id.seekBarBrightness;
                                                                                SeekBar seekBarBrightness = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarBrightness);
                                                                                if (seekBarBrightness != null) {
                                                                                    missingId = R.id.sharpenSeekBar;
                                                                                    SeekBar seekBarHue = (SeekBar) ViewBindings.findChildViewById(view, R.id.sharpenSeekBar);
                                                                                    if (seekBarHue != null) {
                                                                                        missingId = R.id.tvBrightness;
                                                                                        TextView tvBrightness = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrightness);
                                                                                        if (tvBrightness != null) {
                                                                                            missingId = R.id.tvContrast;
                                                                                            TextView tvContrast = (TextView) ViewBindings.findChildViewById(view, R.id.tvContrast);
                                                                                            if (tvContrast != null) {
                                                                                                missingId = R.id.tvSaturation;
                                                                                                TextView tvSaturation = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaturation);
                                                                                                if (tvSaturation != null) {
                                                                                                    missingId = R.id.tvSharpen;
                                                                                                    TextView tvHue = (TextView) ViewBindings.findChildViewById(view, R.id.tvSharpen);
                                                                                                    if (tvHue != null) {
                                                                                                        missingId = R.id.tvTitle;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                                                            // Arguments are positional, so their order has to
                                                                                                            // match the AdjustBinding constructor's parameters.
                                                                                                            // Many share a type (four ConstraintLayouts besides
                                                                                                            // the root, four SeekBars, several ImageViews and
                                                                                                            // TextViews), so swapping two would still compile
                                                                                                            // and bind the wrong view.
                                                                                                            return new AdjustBinding(root, consBrightness, consContrast,
                                                                                                                    consSaturation, consHue, seekBarContrast, gpuImageView,
                                                                                                                    btnBack, ivBrightness, ivContrast, ivSaturation, btnDone,
                                                                                                                    ivHue, seekBarSaturation, seekBarBrightness, seekBarHue,
                                                                                                                    tvBrightness, tvContrast, tvSaturation, tvHue);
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
        // Reached only when a lookup returned null. missingId still holds that view's id, so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the screen set-up in order: status bar colour, banner, image, slider listeners, then
     * the first tab. The tab selection comes last so that it hides the sliders that were just
     * wired, all but one.
     */
    @Override
    public final void setupViews() {
        getWindow().setStatusBarColor(getColor(R.color.bgColor));
        // The flag defaults to true, so the banner loads unless false has been stored under this
        // key. Otherwise the banner frame is hidden.
        if (getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_EDIT_ADJUST_BANNER", true)) {
            AdsHelper.loadBanner(this);
        } else {
            // The hidden frame is found by the flBanner id through findViewById, because the
            // binding holds no reference to it.
            findViewById(R.id.flBanner).setVisibility(View.GONE);
        }
        // The picture comes only from the img_path extra.
        String imagePath = getIntent().getStringExtra("img_path");
        // Without the extra nothing is decoded and null is passed on. BitmapFactory.decodeFile
        // also returns null for a file it cannot read or decode, so setImage can receive null in
        // either case.
        Bitmap picture = imagePath != null ? BitmapFactory.decodeFile(imagePath) : null;
        ((AdjustBinding) getBinding()).gpuImageView.setImage(picture);
        ((AdjustBinding) getBinding()).seekBarBrightness.setOnSeekBarChangeListener(new SeekBarListener(2, new AdjustSliderListener(this, 0)));
        ((AdjustBinding) getBinding()).seekBarContrast.setOnSeekBarChangeListener(new SeekBarListener(2, new AdjustSliderListener(this, 1)));
        ((AdjustBinding) getBinding()).seekBarSaturation.setOnSeekBarChangeListener(new SeekBarListener(2, new AdjustSliderListener(this, 2)));
        ((AdjustBinding) getBinding()).seekBarHue.setOnSeekBarChangeListener(new SeekBarListener(2, new AdjustSliderListener(this, 3)));
        // All four sliders now have listeners, built with AdjustSliderListener indices 0 to 3 in
        // the order brightness, contrast, saturation, sharpen. The brightness tab's views are
        // gathered so that selectTab opens on it and leaves only its slider visible.
        SeekBar seekBarBrightness = ((AdjustBinding) getBinding()).seekBarBrightness;
        ConstraintLayout consBrightness = ((AdjustBinding) getBinding()).consBrightness;
        ImageView ivBrightness = ((AdjustBinding) getBinding()).ivBrightness;
        TextView tvBrightness = ((AdjustBinding) getBinding()).tvBrightness;
        selectTab(seekBarBrightness, consBrightness, ivBrightness, tvBrightness);
    }

    /**
     * All six click handlers are one listener class told apart by index. Index 0 is back, 1 is the
     * save text, and 2 to 5 are the brightness, contrast, saturation and sharpen tab containers.
     */
    @Override
    public final void loadData() {
        ((AdjustBinding) getBinding()).btnBack.setOnClickListener(new AdjustClickListener(this, 0));
        ((AdjustBinding) getBinding()).btnDone.setOnClickListener(new AdjustClickListener(this, 1));
        ((AdjustBinding) getBinding()).consBrightness.setOnClickListener(new AdjustClickListener(this, 2));
        ((AdjustBinding) getBinding()).consContrast.setOnClickListener(new AdjustClickListener(this, 3));
        ((AdjustBinding) getBinding()).consSaturation.setOnClickListener(new AdjustClickListener(this, 4));
        ((AdjustBinding) getBinding()).consHue.setOnClickListener(new AdjustClickListener(this, 5));
    }

    /**
     * Back is handed to AdsHelper together with a BackPressCallback that carries this activity.
     * Nothing here runs the default, which is reached only through superOnBackPressed.
     */
    @Override
    public final void onBackPressed() {
        AdsHelper.handleBackPress(this, new BackPressCallback(27, this));
    }

    /**
     * Gives the static onBackConfirmed a way to run Activity's own onBackPressed. A super call can
     * only be written inside an instance method of this class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
