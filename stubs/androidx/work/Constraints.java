// Stand-in for AndroidX WorkManager's Constraints.
package androidx.work;

import java.util.Collections;
import java.util.Set;

/**
 * The conditions a request asks for, kept as given: network type (0 none required, 1
 * connected), charging, idle, battery not low, storage not low, the content trigger delays and
 * the content URI triggers.
 */
public class Constraints {
    public static final Constraints NONE = new Constraints(0, false, false, false, false, -1L, -1L, Collections.emptySet());

    /**
     * An int here; WorkManager's Constraints holds a NetworkType enum and is made through
     * Constraints.Builder.
     */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public Constraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
