/*
 * Holds where a native ad would be placed: the container, its activity and the isRefresh flag
 * given at construction. It has no behaviour of its own.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Would place a loaded native ad in its container. No native ad ever fills here, so it only keeps
 * where the ad would go.
 */
public final class NativeAdLoadedListener {
    public final ViewGroup container;
    public final Activity activity;
    public final boolean isRefresh;

    public NativeAdLoadedListener(ViewGroup container, Activity activity, boolean isRefresh) {
        this.container = container;
        this.activity = activity;
        this.isRefresh = isRefresh;
    }
}
