package ads;

import com.google.android.gms.ads.LoadAdError;

import android.content.Context;

import app.compat.ActivityBase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

public final class ContextTask extends AdLoadCallback {
    public final Context context;

    public ContextTask(final Context ctx) {
        context = ctx;
    }

    /**
     * AdCallback kind 1 reads context back. show needs it to be an ActivityBase.
     */
    @Override
    public void onAdLoaded(final Object wrapped) {
        final InterstitialAd subController = (InterstitialAd) wrapped;
        subController.setFullScreenContentCallback(new AdCallback(this, 1));
        subController.show((ActivityBase) context);
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        // With no ad, the cross message appears directly, as after a dismissal.
        AdsHelper.showCrossMessage(context);
    }
}
