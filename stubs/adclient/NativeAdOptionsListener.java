// Stand-in for the Google Mobile Ads SDK's wrapper around the app's AdListener (not rebuilt).
package adclient;

import transition.Transition;
import transition.TransitionListener;

/**
 * Hands the loader's result on to the app's listener: a failed load reaches its
 * onTransitionStart, which hides the ad container.
 */
public final class NativeAdOptionsListener {
    public final TransitionListener listener;

    public NativeAdOptionsListener(TransitionListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad() {
        this.listener.onTransitionStart(new Transition(3, "No fill."));
    }
}
