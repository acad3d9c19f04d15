/*
 * Receives results from two storage permission flows and moves on to the main screen only when
 * access is confirmed. Mode 0 takes the map from a multiple-permission request and needs both read
 * and write external storage granted. Any other mode takes the result of an activity launched for
 * storage settings and checks all-files access directly. When access is missing, the
 * allow_permission string is shown as a toast.
 */
package app.listeners;

import android.os.Build;
import android.os.Environment;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PermissionStorageActivity;

import app.media.util.MediaUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final  PermissionStorageActivity activity;
    public final  int    mode;

    public StoragePermissionCallback(PermissionStorageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0: {
                Map permissions = (Map) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Boolean read = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
                // A permission absent from the map counts as denied, so a request that left out
                // write access still ends in the toast.
                boolean readGranted = read != null ? read.booleanValue() : false;
                Boolean write = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
                boolean writeGranted = write != null ? write.booleanValue() : false;

                if (readGranted && writeGranted) {
                    activity.goToMainIfGranted();
                } else {
                    String message = activity.getString(R.string.allow_permission);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                }
                return;
            }

            default:
                // The ActivityResult is only null-checked: its result code and data are never
                // read, because the grant is checked through Environment instead.
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // isExternalStorageManager exists from API 30 (R), so on older versions this
                // branch neither moves on nor shows a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        activity.goToMainIfGranted();
                    } else {
                        String message = activity.getString(R.string.allow_permission);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                    }
                }
                return;
        }
    }
}
