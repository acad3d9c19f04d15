// Stand-in for AndroidX Core's ContextCompat: colour and drawable lookups and the permission check.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Reads colour and drawable resources in the context's theme, and checks whether this app holds a
 * permission (0 granted, -1 denied).
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // No null check; the library throws IllegalArgumentException for a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
