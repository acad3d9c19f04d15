/*
 * An AdListener for a single banner that reacts only to a failed load, by collapsing the container
 * that holds adView.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listens to one banner. When the banner gets no ad, its container is hidden so it takes no
 * room.
 */
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;

    public BannerAdListener(ViewGroup container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so the layout takes the space back. Nothing in this listener
        // makes the container visible again.
        this.container.setVisibility(View.GONE);
    }
}
