/*
 * Recomputes the elapsed seconds from the off-hook timestamp on every tick rather than counting
 * ticks, so a late repost never adds up to a wrong duration.
 */
package com.zenvalix.pixstore.viewer.utils;

import android.os.SystemClock;

import app.media.util.MediaUtils;

/**
 * While a call is off the hook, counts the seconds since it went off the hook into
 * MediaUtils.callDuration (the post-call screen's "timer" extra) and runs again a second later.
 * CallReceiver posts it on off-hook and removes it when the call ends.
 */
public final class CallDurationTimer implements Runnable {

    @Override
    public void run() {
        // Returning without reposting is what ends the one-second loop once the call is over.
        if (!MediaUtils.isOffHook) {
            return;
        }
        // offHookTime must come from uptimeMillis as well; whole seconds round down, e.g. 2500 ms
        // gives "2".
        long seconds = (SystemClock.uptimeMillis() - MediaUtils.offHookTime) / 1000;
        MediaUtils.callDuration = String.valueOf(seconds);
        if (MediaUtils.mainHandler != null) {
            MediaUtils.mainHandler.postDelayed(this, 1000);
        }
    }
}
