// Stand-in for the Google Mobile Ads SDK's wrapper around the app's AdListener.
package com.google.android.gms.ads.internal.client;

import transition.Transition;
import transition.TransitionListener;

/**
 * Hands the loader's result on to the app's listener: a failed load reaches its
 * onTransitionStart, which hides the ad placeholder.
 */
public final class AdListenerWrapper {
    public final TransitionListener listener;

    public AdListenerWrapper(TransitionListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad() {
        this.listener.onTransitionStart(new Transition(3, "No fill."));
    }
}
