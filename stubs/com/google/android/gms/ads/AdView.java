// Stand-in for the Google Mobile Ads SDK's AdView (not rebuilt: no ad server, so no banner fills).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner slot. Every load reports "no fill" to the listener later on the main thread, as the
 * SDK would after asking its server, so the app takes its no-ad path.
 */
public final class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never checks adSize or adUnitId, which the SDK requires before loading, and always fails
     * with code 3, the no-fill code.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = this.adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }
}
