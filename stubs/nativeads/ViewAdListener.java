// Stand-in for the native-ad loaded listener the app registers (merged into the ads SDK).
package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Would place a loaded native ad in its container. No native ad ever fills here, so it only keeps
 * where the ad would go.
 */
public final class ViewAdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final boolean isRefresh;

    public ViewAdListener(ViewGroup container, Activity activity, boolean isRefresh) {
        this.container = container;
        this.activity = activity;
        this.isRefresh = isRefresh;
    }
}
