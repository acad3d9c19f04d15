package ads;

import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdState;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import com.google.android.gms.ads.AdLoadCallback;

import java.util.Date;

/**
 * Kind 0 shows the loaded ad at once on target, which must be an Activity. Any other kind caches
 * the ad in target, which must be an AppOpenManager.
 */
public final class LoadHandler extends AdLoadCallback {
    public final int kind;
    public final Object target;

    public LoadHandler(int what, Object arg) {
        kind = what;
        target = arg;
    }

    @Override
    public void onAdLoaded(final Object wrapped) {
        switch (kind) {
            case 0:
                onResult((AppOpenAd) wrapped);
                return;
            default:
                onResult((AppOpenAd) wrapped);
        }
    }

    public void onResult(final AppOpenAd ad) {
        final Object target = this.target;
        int kind = this.kind;
        AppOpenAdState r = ad.state;
        switch (kind) {
            case 0: {
                int startCount = AdsHelper.startCount;
                // AdCallback kind 0 casts this handler's target to a Context.
                r.fullScreenContentCallback = new AdCallback(this, 0);
                ad.show((Activity) (Context) target);
                return;
            }
            default: {
                final AdsManager.AppOpenManager manager = (AdsManager.AppOpenManager) target;
                manager.appOpenAd = ad;
                r.fullScreenContentCallback = new AdCallback(this, 2);
                // The epoch-millisecond load time is kept with the cached ad.
                manager.loadTime = (new Date()).getTime();
                return;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Only kind 0 reacts to a failed load. Other kinds leave the manager untouched.
            case 0: {
                AdsHelper.showCrossMessage((Context) target);
            }
        }
    }
}
