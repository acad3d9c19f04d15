// Stand-in for the Google Mobile Ads SDK's AdRequest (not rebuilt: ads never fill).
package com.google.android.gms.ads;

import java.util.HashSet;

/**
 * One ad request, built from an AdRequest.Builder. The app-open, interstitial, banner and
 * native-ad loads take it.
 */
public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** Options of one ad request: the test device ids it names. */
    public static final class Builder {
        public final HashSet<String> testDevices = new HashSet<>();
    }
}
