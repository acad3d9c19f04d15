// Stand-in for the Facebook SDK's FacebookSdk under the short member names the code calls
// (analytics are not rebuilt: nothing is sent).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

/**
 * The SDK's process-wide settings: app id (d), client token (f), the automatic-logging flag (s)
 * and the enabled logging behaviours (b). k sets it up with the application context.
 */
public final class FacebookSdk {
    public static volatile String d;
    public static volatile String f;
    public static volatile boolean s;
    public static final HashSet<LoggingBehavior> b = new HashSet<>();
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void k(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The application context given to k. */
    public static Context a() {
        return applicationContext;
    }

    /** The app id. */
    public static String b() {
        return d;
    }
}
