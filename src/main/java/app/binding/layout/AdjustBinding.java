/*
 * Holds the adjust screen's views, all passed to the constructor in a fixed order. Besides one
 * field per argument, the constructor points six more fields at the hue, contrast and saturation
 * views, so two names can lead to one widget. getRoot returns the root layout.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Views of the adjust screen: four adjustment rows with their icons, labels and seek bars, the
 * GPU preview, back and done.
 */
public final class AdjustBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout consBrightness;
    public final ConstraintLayout consContrast;
    public final ConstraintLayout consSaturation;
    public final ConstraintLayout consHue;
    public final SeekBar seekBarContrast;
    public final GPUImageView gpuImageView;
    public final ImageView btnBack;
    public final ImageView ivBrightness;
    public final ImageView ivContrast;
    public final ImageView ivSaturation;
    public final TextView btnDone;
    public final ImageView ivHue;
    public final SeekBar seekBarSaturation;
    public final SeekBar seekBarBrightness;
    public final SeekBar seekBarHue;
    public final TextView tvBrightness;
    public final TextView tvContrast;
    public final TextView tvSaturation;
    public final TextView tvHue;
    // The same views under the names other screens and listeners read them by.
    public final ConstraintLayout consSharpen;
    public final SeekBar contrastSeekBar;
    public final ImageView ivSharpen;
    public final SeekBar saturationSeekBar;
    public final SeekBar sharpenSeekBar;
    public final TextView tvSharpen;

    /**
     * Several arguments share a type, so order is the only thing linking a view to its field. The
     * SeekBars come 6th (contrast), 14th (saturation), 15th (brightness) and 16th (hue), and
     * swapping two of them still compiles but moves bars between fields.
     */
    public AdjustBinding(ConstraintLayout root, ConstraintLayout consBrightness, ConstraintLayout consContrast, ConstraintLayout consSaturation, ConstraintLayout consHue, SeekBar seekBarContrast, GPUImageView gpuImageView, ImageView btnBack, ImageView ivBrightness, ImageView ivContrast, ImageView ivSaturation, TextView btnDone, ImageView ivHue, SeekBar seekBarSaturation, SeekBar seekBarBrightness, SeekBar seekBarHue, TextView tvBrightness, TextView tvContrast, TextView tvSaturation, TextView tvHue) {
        this.root = root;
        this.consBrightness = consBrightness;
        this.consContrast = consContrast;
        this.consSaturation = consSaturation;
        this.consHue = consHue;
        this.seekBarContrast = seekBarContrast;
        this.gpuImageView = gpuImageView;
        this.btnBack = btnBack;
        this.ivBrightness = ivBrightness;
        this.ivContrast = ivContrast;
        this.ivSaturation = ivSaturation;
        this.btnDone = btnDone;
        this.ivHue = ivHue;
        this.seekBarSaturation = seekBarSaturation;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarHue = seekBarHue;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSaturation = tvSaturation;
        this.tvHue = tvHue;
        // Every "sharpen" field is a hue view: consSharpen is consHue, ivSharpen is ivHue,
        // sharpenSeekBar is seekBarHue and tvSharpen is tvHue. A listener set on sharpenSeekBar
        // replaces one set on seekBarHue, since a SeekBar keeps a single change listener.
        this.consSharpen = consHue;
        // contrastSeekBar and saturationSeekBar are the very objects in seekBarContrast and
        // seekBarSaturation, so progress read through either name always agrees.
        this.contrastSeekBar = seekBarContrast;
        this.ivSharpen = ivHue;
        this.saturationSeekBar = seekBarSaturation;
        this.sharpenSeekBar = seekBarHue;
        this.tvSharpen = tvHue;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
