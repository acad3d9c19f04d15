/*
 * Routes taps on the adjust screen's controls to one of six actions chosen by the integer given at
 * construction. One listener instance is built per control with a fixed action code. Back and save
 * are handed to the activity, and the save work runs as a coroutine. Each of the other codes
 * fetches the four views of one adjustment tab from the activity's binding and passes them to
 * AdjustActivity.selectTab.
 */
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

public final class AdjustClickListener implements View.OnClickListener {

    /**
     * Action code: 0 is back, 1 is save, 2 brightness, 3 contrast, 4 saturation, and any other
     * value, including negatives, selects the sharpen tab.
     */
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
        // The code is fixed per instance, so the same control always takes the same branch on
        // every tap.
        switch (action) {
            case 0:
                onBackClick(activity, view);
                break;
            case 1:
                onSaveClick(activity, view);
                break;
            case 2:
                // Throws a NullPointerException at once if the listener was built with a null
                // activity, before the binding is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                seekBar = ((AdjustBinding) activity.getBinding()).seekBarBrightness;
                Intrinsics.checkNotNullExpressionValue(seekBar, "seekBarBrightness");
                constraintLayout = ((AdjustBinding) activity.getBinding()).consBrightness;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consBrightness");
                imageView = ((AdjustBinding) activity.getBinding()).ivBrightness;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBrightness");
                textView = ((AdjustBinding) activity.getBinding()).tvBrightness;
                Intrinsics.checkNotNullExpressionValue(textView, "tvBrightness");
                // The seek bar, container, icon and label are passed in that order and all come
                // from one tab, so selectTab receives a matching set.
                activity.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                seekBar = ((AdjustBinding) activity.getBinding()).contrastSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "contrastSeekBar");
                constraintLayout = ((AdjustBinding) activity.getBinding()).consContrast;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consContrast");
                imageView = ((AdjustBinding) activity.getBinding()).ivContrast;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivContrast");
                textView = ((AdjustBinding) activity.getBinding()).tvContrast;
                Intrinsics.checkNotNullExpressionValue(textView, "tvContrast");
                activity.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                seekBar = ((AdjustBinding) activity.getBinding()).saturationSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "saturationSeekBar");
                constraintLayout = ((AdjustBinding) activity.getBinding()).consSaturation;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consSaturation");
                imageView = ((AdjustBinding) activity.getBinding()).ivSaturation;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSaturation");
                textView = ((AdjustBinding) activity.getBinding()).tvSaturation;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSaturation");
                activity.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
            // Reached for every code outside 0 to 4, so a mistyped code silently opens sharpen
            // rather than failing.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                seekBar = ((AdjustBinding) activity.getBinding()).sharpenSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "sharpenSeekBar");
                constraintLayout = ((AdjustBinding) activity.getBinding()).consSharpen;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "consSharpen");
                imageView = ((AdjustBinding) activity.getBinding()).ivSharpen;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivSharpen");
                textView = ((AdjustBinding) activity.getBinding()).tvSharpen;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSharpen");
                activity.selectTab(seekBar, constraintLayout, imageView, textView);
                break;
        }
    }

    private final void onBackClick(AdjustActivity adjustActivity, View view) {
        Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
        // Leaves the back handling to the activity, so any checks it makes before closing still
        // apply.
        adjustActivity.onBackPressed();
    }

    private static final void onSaveClick(AdjustActivity adjustActivity, View view) {
        Intrinsics.checkNotNullParameter(adjustActivity, "this$0");
        // The save coroutine runs in the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adjustActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCroppedBitmap(adjustActivity, null));
    }
}
