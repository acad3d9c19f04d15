package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.activity.AdjustActivity;

import app.binding.layout.AdjustBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Action selects the button. 0 is back, 1 is save, and 2 to 4 are brightness, contrast and
 * saturation. Any other value selects sharpen.
 */
public final class AdjustClickListener implements View.OnClickListener {

    public final int action;

    public final AdjustActivity activity;

    public AdjustClickListener(AdjustActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeekBar seekBar;
        ConstraintLayout constraintLayout;
        ImageView imageView;
        TextView textView;
        int i10 = this.action;
        AdjustActivity adjustActivity2 = this.activity;
        switch (i10) {
            case 0:
                // Back goes through onBackPressed, so any override in the activity still applies.
                onBackClick(adjustActivity2, view);
                break;
            case 1:
                onSaveClick(adjustActivity2, view);
                break;
            // Each adjustment passes its own seek bar, container, icon and label together. Mixing
            // views from different adjustments would pair one slider with another's highlight.
            case 2:
                Intrinsics.checkNotNullParameter(adjustActivity2, "this$0");
                seekBar = ((AdjustBinding) adjustActivity2.getBinding()).seekBarBrightness;
                Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarBrightness");
                constraintLayout = ((AdjustBinding) adjustActivity2.getBinding()).consBrightness;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consBrightness");
                imageView = ((AdjustBinding) adjustActivity2.getBinding()).ivBrightness;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBrightness");
                textView = ((AdjustBinding) adjustActivity2.getBinding()).tvBrightness;
                Intrinsics.checkNotNullExpressionValue(textView, "tvBrightness");
                adjustActivity2.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(adjustActivity2, "this$0");
                seekBar = ((AdjustBinding) adjustActivity2.getBinding()).contrastSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "contrastSeekBar");
                constraintLayout = ((AdjustBinding) adjustActivity2.getBinding()).consContrast;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consContrast");
                imageView = ((AdjustBinding) adjustActivity2.getBinding()).ivContrast;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivContrast");
                textView = ((AdjustBinding) adjustActivity2.getBinding()).tvContrast;
                Intrinsics.checkNotNullExpressionValue(textView, "tvContrast");
                adjustActivity2.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(adjustActivity2, "this$0");
                seekBar = ((AdjustBinding) adjustActivity2.getBinding()).saturationSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "saturationSeekBar");
                constraintLayout = ((AdjustBinding) adjustActivity2.getBinding()).consSaturation;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consSaturation");
                imageView = ((AdjustBinding) adjustActivity2.getBinding()).ivSaturation;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSaturation");
                textView = ((AdjustBinding) adjustActivity2.getBinding()).tvSaturation;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSaturation");
                adjustActivity2.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            // Every action above 4 lands here, so an unknown value selects sharpen.
            default:
                Intrinsics.checkNotNullParameter(adjustActivity2, "this$0");
                seekBar = ((AdjustBinding) adjustActivity2.getBinding()).sharpenSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "sharpenSeekBar");
                constraintLayout = ((AdjustBinding) adjustActivity2.getBinding()).consSharpen;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consSharpen");
                imageView = ((AdjustBinding) adjustActivity2.getBinding()).ivSharpen;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSharpen");
                textView = ((AdjustBinding) adjustActivity2.getBinding()).tvSharpen;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSharpen");
                adjustActivity2.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
        }
    }

    private final void onBackClick(AdjustActivity adjustActivity, View view) {
        Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
        adjustActivity.onBackPressed();
    }

    /**
     * The save runs in the activity's lifecycle scope and is cancelled if the activity is
     * destroyed first.
     */
    private static final void onSaveClick(AdjustActivity adjustActivity, View view) {
        Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adjustActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCroppedBitmap(adjustActivity, null));
    }
}
