/*
 * Writes measurement messages to the platform log under the tag "FA", with each Level fixing the
 * priority its messages carry.
 */
package app.task;

import android.util.Log;

/**
 * Stand-in for the measurement SDK's logger: {@link #verbose} writes to the platform log at
 * verbose level.
 */
public final class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);

    /** One log level. */
    public static final class Level {
        private final int priority;

        /**
         * Package-private, so only code in this package makes levels.
         */
        Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
