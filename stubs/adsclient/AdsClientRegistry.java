// Stand-in for the Google Mobile Ads SDK's client registry as the post-call screen names it (not rebuilt).
package adsclient;

import com.google.android.gms.ads.internal.ClientApi;

/**
 * The SDK's one instance. It has no remote client factory, so clientFactory stays null.
 */
public final class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public ClientApi clientFactory;

    private AdsClientRegistry() {
    }
}
