// Stand-in for the Facebook Audience Network SDK's entry point (ads are not rebuilt).
package com.facebook.ads;

import android.content.Context;

/**
 * Starting the Audience Network needs nothing here.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing; the real call starts the Audience Network SDK.
     */
    public static void initialize(Context context) {
    }
}
