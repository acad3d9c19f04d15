// Stand-in for AndroidX Core's ContextCompat permission check and its shared lock, under the
// names the code uses.
package app.compat;

import android.content.Context;
import android.os.Process;

/**
 * Checks whether this app holds a permission (0 granted, -1 denied). The lock guards the shared
 * resource lookups of the compat helpers; the shrunk code reads it under three names.
 */
public final class PermissionCompat {

    public static final Object lock = new Object();
    public static final Object value = lock;
    public static final Object INSTANCE = lock;

    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
