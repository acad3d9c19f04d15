/*
 * Closes the permission settings screen on click: every mode, including values other than 0 and 1,
 * ends by calling finish on the held activity.
 */
package app.listeners;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.PermissionSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingClickListener implements View.OnClickListener {
    public final    int    mode;
    public final PermissionSettingActivity activity;

    public PermissionSettingClickListener(PermissionSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and any unmatched value share the default block, while mode 1 takes its own case
        // with the same null check and finish.
        switch (mode) {
            case 0:
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
