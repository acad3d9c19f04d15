/*
 * Ad listener that reacts only to a failed load, by hiding the container it was given; the other
 * callbacks keep AdListener's default empty behaviour.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the view when the ad fails to load. Both modes behave the same.
 */
public final class HideViewAdListener extends AdListener {
    public final  int  mode;
    public final  ViewGroup  view;

    public HideViewAdListener(ViewGroup view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Every mode value, including values other than 0 and 1, ends in the same hide. The error
        // itself is neither read nor logged.
        switch (mode) {
            case 0:
            default: {
                // GONE rather than INVISIBLE, so the view also stops taking layout space.
                view.setVisibility(View.GONE);
                return;
            }
            case 1: {
                view.setVisibility(View.GONE);
                return;
            }
        }
    }
}
