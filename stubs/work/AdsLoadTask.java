// Stand-in for the consent SDK's consent-info update task (not rebuilt: consent is never required).
package work;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.Finishable;
import adsinit.AdsRegistry;
import app.consent.ConsentState;
import config.Config;

/**
 * Runs one consent-info update on the registry's executor. No consent is required, so it always
 * succeeds and tells the success listener on the main thread; the failure listener is never
 * called.
 */
public final class AdsLoadTask implements Runnable {
    public final AdsRegistry registry;
    public final Activity activity;
    public final ConsentState params;
    public final Finishable onSuccess;
    public final Config onFailure;
    public final int kind;

    public AdsLoadTask(AdsRegistry registry, Activity activity, ConsentState params, Finishable onSuccess, Config onFailure, int kind) {
        this.registry = registry;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Finishable listener = this.onSuccess;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }
}
