// Stand-in for the banner ad listener the app registers (merged into the ads SDK's mediation class).
package com.google.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Listens to one banner. When the banner gets no ad, its container is hidden so it takes no
 * room.
 */
public final class e_2 {
    public final ViewGroup container;
    public final AdView adView;

    public e_2(ViewGroup container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    public void onAdFailedToLoad() {
        this.container.setVisibility(View.GONE);
    }
}
