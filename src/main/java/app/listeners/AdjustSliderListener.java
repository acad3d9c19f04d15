/*
 * Turns a slider's integer progress into one of four float filter values on an AdjustActivity and
 * redraws. kind picks the field: 0 brightness, 1 contrast, 2 saturation, any other value hue. Each
 * branch writes the field before calling applyFilters, so the redraw sees the new value.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.AdjustActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdjustSliderListener extends Lambda implements Function1 {

    public final int kind;
    public final AdjustActivity activity;

    public AdjustSliderListener(AdjustActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void applyAdjustment(int value) {
        switch (kind) {
            case 0:
                // Brightness is centred on 100: progress 0 gives -1.0, 100 gives 0.0 and 200 gives
                // 1.0. The other fields are plain progress/100, so 150 gives 1.5.
                this.activity.brightness = (value - 100) / 100.0f;
                AdjustActivity.applyFilters(this.activity);
                break;
            case 1:
                this.activity.contrast = value / 100.0f;
                AdjustActivity.applyFilters(this.activity);
                break;
            case 2:
                this.activity.saturation = value / 100.0f;
                AdjustActivity.applyFilters(this.activity);
                break;
            default:
                this.activity.hue = value / 100.0f;
                AdjustActivity.applyFilters(this.activity);
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The slider progress arrives as a Number
        int progress = ((Number) obj).intValue();

        applyAdjustment(progress);
        return Unit.INSTANCE;
    }
}
