// Stand-in for the realtime database's LogWrapper, handing on to Android's log.
package com.google.firebase.database.logging;

import android.util.Log;

/**
 * Writes one component's debug messages to the Android log.
 */
public final class LogWrapper {
    public final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public boolean logsDebug() {
        return Log.isLoggable(this.component, Log.DEBUG);
    }

    public void debug(String message, Throwable error) {
        Log.d(this.component, message, error);
    }
}
