/*
 * Applies seek bar movements as they happen. The brush kinds write the value both to the activity
 * field and to the shared ShapeBuilder, so the next stroke uses it.
 */
package app.listeners;

import android.widget.SeekBar;

import com.zenvalix.pixstore.viewer.activity.BrushActivity;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides both the target's type and the effect: 0 sets brush size, 1 sets opacity, any other
 * value hands progress to a one-argument function. A target that doesn't match its kind fails with
 * ClassCastException on the first change.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushActivity brushActivity = (BrushActivity) target;
                // Progress becomes a float unchanged; a progress of 25 gives a size and stroke
                // width of 25.0.
                float size = (float) progress;
                // brushSize is written before the builder check, so the activity field holds the
                // new value even when the missing builder makes this throw.
                brushActivity.brushSize = size;
                ShapeBuilder shapeBuilder = brushActivity.shapeBuilder;
                if (shapeBuilder != null) {
                    shapeBuilder.strokeWidth = size;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                BrushActivity brushActivity2 = (BrushActivity) target;
                // Opacity is passed as the raw progress with no scaling, so 50 on the bar stays 50
                // in the builder.
                brushActivity2.brushOpacity = progress;
                ShapeBuilder shapeBuilder2 = brushActivity2.shapeBuilder;
                if (shapeBuilder2 != null) {
                    shapeBuilder2.opacity = progress;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeBuilder");
                    throw null;
                }
            default:
                ((Function1) target).invoke(Integer.valueOf(progress));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // In both tracking callbacks, kinds 0 and 1 only run the seekBar null check, and other
        // kinds do nothing.
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        } else if (kind == 1) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        }
    }
}
