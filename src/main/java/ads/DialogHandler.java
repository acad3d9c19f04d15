package ads;

import com.google.android.gms.ads.LoadAdError;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.ads.MediationInterstitialHost;

import app.compat.ActivityBase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * Fields are untyped because kinds above 2 reuse them differently. Kinds 0–2 need host to be a
 * ActivityBase, dialog a Dialog and extra a Finishable. Higher kinds need host to be an ep, with
 * dialog and extra as Strings.
 */
public final class DialogHandler extends AdLoadCallback {
    public final Object host;
    public final Object dialog;
    public final Object extra;
    public final int kind;

    /**
     * Note the order: data becomes extra, and kind comes last.
     */
    public DialogHandler(final Object host, final Object dialog, final Object data, final int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.extra = data;
    }

    /**
     * Typed form for kinds 0–2, taking dialog before callback.
     */
    public DialogHandler(final Dialog dialog, final Finishable callback, final ActivityBase host, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.extra = callback;
        this.host = host;
    }

    @Override
    public void onAdLoaded(final Object wrapped) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                attach((InterstitialAd) wrapped);
                return;
            case 1:
                attach((InterstitialAd) wrapped);
                return;
            case 2:
                attach((InterstitialAd) wrapped);
                return;
            default:
                final InterstitialAd subController = (InterstitialAd) wrapped;
                final String adUnit = (String) extra;
                ((MediationInterstitialHost) host).onInterstitialLoaded(subController, (String) dialog, adUnit);
        }
    }

    /**
     * Handler kinds 0, 1 and other map to AdCallback kinds 3, 4 and 5. The callback is set before
     * show.
     */
    public void attach(final InterstitialAd controller) {
        final int kind = this.kind;
        final Object host = this.host;
        switch (kind) {
            case 0: {
                controller.setFullScreenContentCallback(new AdCallback(this, 3));
                controller.show((ActivityBase) host);
                return;
            }
            case 1: {
                controller.setFullScreenContentCallback(new AdCallback(this, 4));
                controller.show((ActivityBase) host);
                return;
            }
            default:
                controller.setFullScreenContentCallback(new AdCallback(this, 5));
                controller.show((ActivityBase) host);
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
                long startTkoTs = System.currentTimeMillis();
                Context c = (ActivityBase) host;
                c.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                        .edit().putLong("ad_time_last", startTkoTs)
                        .apply();
                if (((Dialog) dialog) != null && ((Dialog) dialog).isShowing()) {
                    ((Dialog) dialog).dismiss();
                }
                if (((Finishable) extra) != null) {
                    ((Finishable) extra).onFinished();
                }
                return;
            }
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
