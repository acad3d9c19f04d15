/*
 * An interstitial load callback with two uses. For kinds 0 to 2 it shows the loaded ad on host. On
 * a failed load it closes the waiting dialog and runs the Finishable, so the caller goes on
 * without an ad. For higher kinds it only forwards the loaded ad or the error to a
 * MediationInterstitialHost.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.ads.MediationInterstitialHost;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * Fields are untyped because kinds above 2 reuse them differently. Kinds 0–2 need host to be an
 * AppCompatActivity, dialog a Dialog and extra a Finishable. Higher kinds need host to be a
 * MediationInterstitialHost, with dialog and extra as Strings.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    /**
     * For kinds 0–2, the activity that shows the ad, whose preferences kind 1 also stamps. For
     * higher kinds, the MediationInterstitialHost to notify.
     */
    public final Object host;
    /**
     * For kinds 0–2, the waiting dialog closed when the flow ends. For higher kinds, the first
     * string passed to the host on load.
     */
    public final Object dialog;
    /**
     * For kinds 0–2, the Finishable that resumes the caller, which may be null. For higher kinds,
     * the adUnit string passed to the host on both load and failure.
     */
    public final Object extra;
    public final int kind;

    /**
     * Note the order: kind comes last.
     */
    public InterstitialLoadCallback(final Object host, final Object dialog, final Object extra, final int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * Typed form for kinds 0–2, taking dialog before callback.
     */
    public InterstitialLoadCallback(final Dialog dialog, final Finishable callback, final AppCompatActivity host, final int kind) {
        // callback is stored in extra, so both constructors fill the same fields that the untyped
        // readers cast back.
        this.kind = kind;
        this.dialog = dialog;
        this.extra = callback;
        this.host = host;
    }

    @Override
    public void onAdLoaded(final Object ad) {
        final int kind = this.kind;
        switch (kind) {
            // Kinds 0–2 all go to show, which chooses the AdShowCallback kind.
            case 0:
                show((InterstitialAd) ad);
                return;
            case 1:
                show((InterstitialAd) ad);
                return;
            case 2:
                show((InterstitialAd) ad);
                return;
            default:
                // For higher kinds nothing is shown here and the host receives the ad. dialog and
                // extra must be Strings, or the casts throw ClassCastException.
                final InterstitialAd interstitialAd = (InterstitialAd) ad;
                final String adUnit = (String) extra;
                ((MediationInterstitialHost) host).onInterstitialLoaded(interstitialAd, (String) dialog, adUnit);
        }
    }

    /**
     * Callback kinds 0, 1 and other map to AdShowCallback kinds 3, 4 and 5. The callback is set before
     * show.
     */
    public void show(final InterstitialAd interstitialAd) {
        final int kind = this.kind;
        final Object host = this.host;
        switch (kind) {
            case 0: {
                interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 3));
                // This object is handed to the AdShowCallback, which later reads host, dialog and
                // extra back from it.
                interstitialAd.show((AppCompatActivity) host);
                return;
            }
            case 1: {
                interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 4));
                interstitialAd.show((AppCompatActivity) host);
                return;
            }
            default:
                interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 5));
                interstitialAd.show((AppCompatActivity) host);
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        final int kind = this.kind;
        final Object dialog = this.dialog;
        final Object extra = this.extra;
        final Object host = this.host;
        switch (kind) {
            case 0: {
                // dialog and extra are each null-checked, so either may be omitted.
                if (((Dialog) dialog) != null && ((Dialog) dialog).isShowing()) {
                    ((Dialog) dialog).dismiss();
                }
                if (((Finishable) extra) != null) {
                    ((Finishable) extra).onFinished();
                }
                return;
            }
            // Kind 1 records ad_time_last even when loading fails, as it does after a shown ad.
            case 1: {
                // Uses the same preferences file and key that AdShowCallback kind 4 writes, so
                // every way a kind 1 flow ends leaves the stamp.
                long adTime = System.currentTimeMillis();
                Context context = (AppCompatActivity) host;
                context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                        .edit().putLong("ad_time_last", adTime)
                        .apply();
                if (((Dialog) dialog) != null && ((Dialog) dialog).isShowing()) {
                    ((Dialog) dialog).dismiss();
                }
                // On every failure path, the dialog closes before the Finishable runs.
                if (((Finishable) extra) != null) {
                    ((Finishable) extra).onFinished();
                }
                return;
            }
            // Kind 2 fails the same way as kind 0, without the timestamp.
            case 2: {
                if (((Dialog) dialog) != null && ((Dialog) dialog).isShowing()) {
                    ((Dialog) dialog).dismiss();
                }
                if (((Finishable) extra) != null) {
                    ((Finishable) extra).onFinished();
                }
                return;
            }
            // Higher kinds pass the error to host, with extra as the second argument.
            default:
                ((MediationInterstitialHost) host).onInterstitialFailedToLoad(MediationInterstitialHost.errorText(adError), (String) extra);
        }
    }
}
