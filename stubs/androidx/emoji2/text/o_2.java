// The call timer that the shrinker merged into an Emoji2 runnable class, under the shrunk name
// the code uses (kind 2 is the only kind this app posts).
package androidx.emoji2.text;

import android.os.SystemClock;

import app.media.util.MediaUtils;

/**
 * While a call is off the hook, counts the seconds since it went off the hook into
 * MediaUtils.callDuration (the post-call screen's "timer" extra) and runs again a second later.
 * CallReceiver posts it on off-hook and removes it when the call ends.
 */
public final class o_2 implements Runnable {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!MediaUtils.isOffHook) {
            return;
        }
        long seconds = (SystemClock.uptimeMillis() - MediaUtils.offHookTime) / 1000;
        MediaUtils.callDuration = String.valueOf(seconds);
        if (MediaUtils.mainHandler != null) {
            MediaUtils.mainHandler.postDelayed(this, 1000);
        }
    }
}
