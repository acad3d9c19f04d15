// Stand-in for the Facebook SDK's FacebookSdk (analytics are not rebuilt: nothing is sent).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

/**
 * The SDK's process-wide settings: app id, client token, whether it is fully initialized and
 * the enabled logging behaviours. sdkInitialize sets it up with the application context.
 */
public final class FacebookSdk {
    public static volatile String applicationId;
    public static volatile String appClientToken;
    public static volatile boolean isFullyInitialized;
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        // Only stores the context; the real SDK also reads the app id and client token from the
        // manifest.
        applicationContext = context.getApplicationContext();
    }

    /** The application context given to sdkInitialize. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The app id. */
    public static String getApplicationId() {
        return applicationId;
    }
}
