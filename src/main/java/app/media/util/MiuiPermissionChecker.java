/*
 * Reads one vendor app op for this app through the platform's AppOpsManager and turns its mode
 * into an AccessStatus. checkOpNoThrow is looked up at run time and called with the app's own uid
 * and package name, so any failure on the way, whether in the lookup, the invoke or the unboxing
 * of its result, ends as NO_INFO rather than an exception.
 */
package app.media.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * Reads MIUI's own permission to show windows while the app runs in the background, which MIUI
 * keeps as app op 10021 beside Android's overlay permission.
 */
public final class MiuiPermissionChecker {
    public final Context context;

    public MiuiPermissionChecker(Context context) {
        this.context = context;
    }

    /** NO_INFO when the op cannot be read, as on devices that are not MIUI. */
    public final AccessStatus status() {
        try {
            AppOpsManager ops = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) checkOp.invoke(ops, 10021, Process.myUid(), this.context.getPackageName());
            // Only MODE_ALLOWED counts as enabled; every other mode, such as ignored, errored or
            // default, gives DISABLED.
            return mode == AppOpsManager.MODE_ALLOWED ? AccessStatus.ENABLED : AccessStatus.DISABLED;
        } catch (Exception e) {
            return AccessStatus.NO_INFO;
        }
    }
}
