/*
 * A full-screen callback shared by every ad type, switching on kind to reach the load callback
 * that created it. When an ad shows, it sets AdsHelper.adShown, and interstitial kinds 3 and 5
 * also raise the shown count. When an ad is dismissed or fails to show, it clears the flag, closes
 * any waiting dialog and resumes the caller. App-open kinds resume through the cross message or
 * the app-open manager. Interstitial kinds run the stored Finishable, directly after a failure and
 * through a delayed BackgroundTask after a dismissal.
 */
package ads;

import app.task.BackgroundTask;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.zenvalix.pixstore.viewer.ads.AdsManager;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Kind picks the type data is cast to: 0 and 2 need an AppOpenLoadCallback, 1 a
 * SplashInterstitialLoadCallback, 3 and above an InterstitialLoadCallback. A mismatch throws ClassCastException. Every path updates adShown, so the flag is
 * true only while an ad is on screen.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in all three callbacks and fixes which load-callback type data is read
     * as. The load callbacks that create this object assign it.
     */
    public final int kind;
    /**
     * The load callback that created this one. Its fields hold the context, manager, dialog or
     * Finishable that each branch works on.
     */
    public final AdLoadCallback data;

    public AdShowCallback(AdLoadCallback data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        final int kind = this.kind;
        final AdLoadCallback data = this.data;
        switch (kind) {
            case 0: {
                // Kind 0 comes from AppOpenLoadCallback kind 0, whose target is the activity the
                // ad was shown on.
                final Context context = (Context) ((AppOpenLoadCallback) data).target;
                AdsHelper.adShown = false;
                AdsHelper.showCrossMessage(context);
                return;
            }
            // Kind 1 treats a failed show like a dismissal and still shows the cross message.
            case 1: {
                final Context context = ((SplashInterstitialLoadCallback) data).context;
                AdsHelper.adShown = false;
                AdsHelper.showCrossMessage(context);
                return;
            }
            // onAdShowedFullScreenContent never ran, so isShowingAd was not set and only adShown is reset.
            case 2: {
                AdsHelper.adShown = false;
                return;
            }
            case 3: {
                AdsHelper.adShown = false;
                // Kinds 3 to 5 come from InterstitialLoadCallback kinds 0 to 2. There, dialog is
                // the waiting dialog and extra is the caller's next step.
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                // The dialog is dismissed only if it exists and is still showing, so a null dialog
                // or one already closed is left alone.
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                // A failed show ends the flow at once: the Finishable runs now. A dismissal
                // instead defers through a posted task.
                if (((Finishable) loadCallback.extra) != null) {
                    ((Finishable) loadCallback.extra).onFinished();
                }
                return;
            }
            // Kind 4 stamps ad_time_last in epoch milliseconds before cleanup, on failure as well
            // as dismissal. apply() writes the stamp asynchronously.
            case 4: {
                // apply updates the in-memory preferences at once. Code started by the Finishable
                // therefore already reads the new stamp, even before the disk write.
                long adTime = System.currentTimeMillis();
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                // host must be an AppCompatActivity, though it is only used here as the Context
                // for preferences.
                Context context = (AppCompatActivity) loadCallback.host;
                context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                        .edit().putLong("ad_time_last", adTime)
                        .apply();
                AdsHelper.adShown = false;
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                if (((Finishable) loadCallback.extra) != null) {
                    ((Finishable) loadCallback.extra).onFinished();
                }
                return;
            }
            default:
                // Kind 5 fails the same way as kind 3: it clears the flag, closes the dialog and
                // runs the Finishable at once.
                AdsHelper.adShown = false;
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                if (((Finishable) loadCallback.extra) != null) {
                    ((Finishable) loadCallback.extra).onFinished();
                }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                AdsHelper.adShown = true;
                return;
            }
            case 1: {
                AdsHelper.adShown = true;
                return;
            }
            case 2: {
                AdsHelper.adShown = true;
                // isShowingAd is static on AppOpenManager, so it is a single app-wide mark shared
                // by every manager until a dismissal clears it.
                AdsManager.AppOpenManager.isShowingAd = true;
                return;
            }
            // interstitialCount grows only for kinds 3 and 5, never for kind 4.
            case 3: {
                AdsHelper.adShown = true;
                AdsHelper.interstitialCount += 1;
                return;
            }
            case 4: {
                AdsHelper.adShown = true;
                return;
            }
            default:
                // Kind 5 counts toward interstitialCount the same as kind 3.
                AdsHelper.adShown = true;
                AdsHelper.interstitialCount += 1;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        final int kind = this.kind;
        final AdLoadCallback data = this.data;
        switch (kind) {
            case 0: {
                final Context context = (Context) ((AppOpenLoadCallback) data).target;
                AdsHelper.adShown = false;
                AdsHelper.showCrossMessage(context);
                return;
            }
            case 1: {
                final Context context = ((SplashInterstitialLoadCallback) data).context;
                AdsHelper.adShown = false;
                AdsHelper.showCrossMessage(context);
                return;
            }
            // Drops the ad that was just shown and clears isShowingAd before fetchAd, so the
            // manager requests a new one.
            case 2: {
                // For kind 2, target is the AppOpenManager that cached this ad in
                // AppOpenLoadCallback.
                final AdsManager.AppOpenManager manager = (AdsManager.AppOpenManager) ((AppOpenLoadCallback) data).target;
                AdsHelper.adShown = false;
                // Clearing appOpenAd stops the manager from showing the dismissed ad a second
                // time.
                manager.appOpenAd = null;
                AdsManager.AppOpenManager.isShowingAd = false;
                manager.fetchAd();
                return;
            }
            case 3: {
                AdsHelper.adShown = false;
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                // The no-argument Handler uses the calling thread's Looper and throws if that
                // thread has none. The follow-up runs 150 ms after the dialog closes.
                new Handler().postDelayed(new BackgroundTask(8, this), 150L);
                return;
            }
            case 4: {
                long adTime = System.currentTimeMillis();
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                Context context = (AppCompatActivity) loadCallback.host;
                context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                        .edit().putLong("ad_time_last", adTime)
                        .apply();
                AdsHelper.adShown = false;
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                // Each interstitial kind posts its own BackgroundTask kind (8, 9 or 10) with this
                // callback. That gives the task access to data and its Finishable.
                new Handler().postDelayed(new BackgroundTask(9, this), 150L);
                return;
            }
            default:
                // Kind 5 dismissal clears the flag and closes the dialog like kind 3, then defers
                // the follow-up.
                AdsHelper.adShown = false;
                final InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) data;
                if (((Dialog) loadCallback.dialog) != null && ((Dialog) loadCallback.dialog).isShowing()) {
                    ((Dialog) loadCallback.dialog).dismiss();
                }
                // Kind 5 waits 100 ms, not the 150 ms used by kinds 3 and 4.
                new Handler().postDelayed(new BackgroundTask(10, this), 100L);
        }
    }
}
