// Stand-in for Play services' counted WakeLock.
package com.google.android.gms.stats;

import android.content.Context;
import android.os.PowerManager;

/**
 * A partial wake lock counted by {@link #count}: it stays held until every acquire is released.
 * Callers change it only under {@link #lock}.
 */
public final class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLock(Context context, String tag) {
        this.tag = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public final boolean isHeld() {
        return count > 0;
    }

    /** Drops one acquire; the platform lock goes when none is left. */
    public final void releaseOnce() {
        if (count > 0) {
            count--;
        }
        if (count == 0 && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /** Drops every acquire at once. */
    public final void releaseAll() {
        count = 0;
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
