// Stand-in for the Google Mobile Ads SDK's client registry (not rebuilt: there is no client API).
package adclient;

import com.google.android.gms.ads.internal.ClientApi;

/**
 * The SDK's one instance. It has no remote client API, so clientApi stays null.
 */
public final class MobileAdsSdk {
    public static final MobileAdsSdk instance = new MobileAdsSdk();

    public ClientApi clientApi;

    private MobileAdsSdk() {
    }
}
