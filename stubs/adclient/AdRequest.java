// Stand-in for the Google Mobile Ads SDK's AdRequest on the native-ad path (not rebuilt).
package adclient;

/**
 * One native-ad request, built from an AdRequestBuilder.
 */
public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
