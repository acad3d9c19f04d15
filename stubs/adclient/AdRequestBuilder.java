// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder on the native-ad path (not rebuilt).
package adclient;

import java.util.HashSet;

/**
 * Options of one native-ad request: the test devices it names.
 */
public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
