// Stand-in for the Google Mobile Ads SDK's client registry (not rebuilt: there is no client API).
package adclient;

import android.support.v4.media.b_2;

/**
 * The SDK's one instance. It has no remote client API, so clientApi stays null.
 */
public final class MobileAdsSdk {
    public static final MobileAdsSdk instance = new MobileAdsSdk();

    public b_2 clientApi;

    private MobileAdsSdk() {
    }
}
