// Stand-in for the Google Mobile Ads SDK's AdRequest on the post-call path (not rebuilt).
package adsclient;

/**
 * One native-ad request, built from a RequestConfig.
 */
public final class RequestData {
    public final RequestConfig config;

    public RequestData(RequestConfig config) {
        this.config = config;
    }
}
