// Stand-in for the post-call screen's native-ad loaded listener (merged into the ads SDK).
package handlers;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Would place a loaded native ad in the post-call screen's placeholder. No native ad ever fills
 * here, so it only keeps where the ad would go.
 */
public final class NativeAdLoader {
    public final Context context;
    public final Activity activity;
    public final ViewGroup placeholder;
    public final int kind;

    public NativeAdLoader(Context context, Activity activity, ViewGroup placeholder, int kind) {
        this.context = context;
        this.activity = activity;
        this.placeholder = placeholder;
        this.kind = kind;
    }
}
