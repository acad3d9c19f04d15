// Stand-in for the Facebook SDK's UserSettingsManager (analytics are not rebuilt: nothing is sent or stored).
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds two user settings in memory. b tells whether the manager has been set up; a is the one
 * instance, which keeps nothing on disk.
 */
public final class UserSettingsManager {
    public static final UserSettingsManager a = new UserSettingsManager();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final O_2 d = new O_2();
    public static final O_2 e = new O_2();

    private UserSettingsManager() {
    }

    /** Sets the manager up. */
    public void e() {
        b.set(true);
    }

    /** Would persist the setting; settings here live only in memory. */
    public void l(O_2 setting) {
    }
}
