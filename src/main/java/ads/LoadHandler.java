package ads;

import errors.LoadError;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.J6;
import com.google.android.gms.internal.ads.L6;
import com.zenvalix.pixstore.viewer.ads.AdsManager;

import loading.LoadCallback;

import java.util.Date;

/**
 * Kind 0 shows the loaded ad at once on target, which must be an Activity. Any other kind caches
 * the ad in target, which must be an AppOpenManager.
 */
public final class LoadHandler extends LoadCallback {
    public final int kind;
    public final Object target;

    public LoadHandler(int what, Object arg) {
        kind = what;
        target = arg;
    }

    @Override
    public void onLoaded(final Object wrapped) {
        switch (kind) {
            case 0:
                onResult((J6) wrapped);
                return;
            default:
                onResult((J6) wrapped);
        }
    }

    public void onResult(final J6 ad) {
        final Object target = this.target;
        int kind = this.kind;
        L6 r = ad.b;
        switch (kind) {
            case 0: {
                int startCount = AdsHelper.startCount;
                // AdCallback kind 0 casts this handler's target to a Context.
                r.x = new AdCallback(this, 0);
                ad.b((Activity) (Context) target);
                return;
            }
            default: {
                final AdsManager.AppOpenManager manager = (AdsManager.AppOpenManager) target;
                manager.appOpenAd = ad;
                r.x = new AdCallback(this, 2);
                // The epoch-millisecond load time is kept with the cached ad.
                manager.loadTime = (new Date()).getTime();
                return;
            }
        }
    }

    @Override
    public void onLoadFailed(final LoadError adError) {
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
