// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder on the post-call path (not rebuilt).
package adsclient;

import java.util.HashSet;

/**
 * Options of one native-ad request: the test device ids it names.
 */
public final class RequestConfig {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
