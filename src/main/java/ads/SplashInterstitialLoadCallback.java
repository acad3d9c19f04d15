/*
 * The load callback for the splash interstitial. Either way the flow ends in
 * AdsHelper.showCrossMessage: straight away on a failed load, or through AdShowCallback kind 1
 * once the shown ad is dismissed or fails to show.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * The splash's interstitial load: a loaded ad is shown at once, a failed load shows the cross
 * message.
 */
public final class SplashInterstitialLoadCallback extends AdLoadCallback {
    public final Context context;

    public SplashInterstitialLoadCallback(final Context context) {
        this.context = context;
    }

    /**
     * AdShowCallback kind 1 reads context back. show needs it to be an AppCompatActivity.
     */
    @Override
    public void onAdLoaded(final Object ad) {
        final InterstitialAd interstitialAd = (InterstitialAd) ad;
        // The callback is attached before show, so a dismissal or a failed show reaches
        // AdShowCallback, which reads context from this object.
        interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 1));
        interstitialAd.show((AppCompatActivity) context);
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        // With no ad, the cross message appears directly, as after a dismissal.
        AdsHelper.showCrossMessage(context);
    }
}
