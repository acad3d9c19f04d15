/*
 * A load callback for app-open ads. onAdLoaded hands the ad to handleLoadedAd, which either shows
 * it at once on an activity or caches it in the app-open manager. Before showing or caching, it
 * attaches an AdShowCallback of kind 0 or 2, so later show events come back through this object.
 */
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
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final int kind;
    public final Object target;

    public AppOpenLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdLoaded(final Object ad) {
        // Both branches do the same thing; the kinds differ only inside handleLoadedAd.
        switch (kind) {
            case 0:
                handleLoadedAd((AppOpenAd) ad);
                return;
            default:
                handleLoadedAd((AppOpenAd) ad);
        }
    }

    public void handleLoadedAd(final AppOpenAd ad) {
        final Object target = this.target;
        int kind = this.kind;
        // The show callback is written into the ad's state before show is called, so every show
        // event reaches it.
        AppOpenAdState state = ad.state;
        switch (kind) {
            case 0: {
                // AdShowCallback kind 0 casts this handler's target to a Context.
                state.fullScreenContentCallback = new AdShowCallback(this, 0);
                ad.show((Activity) target);
                return;
            }
            default: {
                final AdsManager.AppOpenManager manager = (AdsManager.AppOpenManager) target;
                // The newly loaded ad replaces any ad the manager was holding.
                manager.appOpenAd = ad;
                // Kind 2 makes the later dismissal clear the manager's ad and fetch a new one.
                state.fullScreenContentCallback = new AdShowCallback(this, 2);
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
                // For kind 0, target is the activity, used here as the Context for the cross
                // message.
                AdsHelper.showCrossMessage((Context) target);
            }
        }
    }
}
