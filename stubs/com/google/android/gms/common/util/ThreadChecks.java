// Stand-in for the Play services thread checks.
package com.google.android.gms.common.util;

import android.os.Looper;

/**
 * Which thread the caller is on.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
