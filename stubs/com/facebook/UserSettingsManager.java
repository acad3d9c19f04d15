// Stand-in for the Facebook SDK's UserSettingsManager (analytics are not rebuilt: nothing is sent or stored).
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds two user settings in memory. isInitialized tells whether the manager has been set up;
 * INSTANCE is the one instance, which keeps nothing on disk.
 */
public final class UserSettingsManager {
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public static final UserSetting autoInitEnabled = new UserSetting();
    public static final UserSetting autoLogAppEventsEnabled = new UserSetting();

    private UserSettingsManager() {
    }

    /** Sets the manager up. */
    public void initializeIfNotInitialized() {
        // Only sets the flag; the SDK also loads stored settings and manifest defaults here.
        isInitialized.set(true);
    }

    /** Would persist the setting; settings here live only in memory. */
    public void storeUserSetting(UserSetting setting) {
    }
}
