// Stand-in for the Google Mobile Ads SDK's loader service used when building one fails.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

/**
 * A loader service with no listener: requests go nowhere.
 */
public final class NoOpAdLoader implements IAdLoader {
    public final NoOpAdLoaderBuilder builder;

    public NoOpAdLoader(NoOpAdLoaderBuilder loader) {
        this.builder = loader;
    }

    @Override
    public void loadAd(AdRequest request) {
    }
}
