// Stand-in for the Google Mobile Ads SDK's AdRequest (not rebuilt: ads never fill here).
package admob;

/**
 * One ad request, built from a LoadRequestBuilder. The app-open, interstitial and banner loads
 * take it.
 */
public final class LoadRequest {
    public final LoadRequestBuilder builder;

    public LoadRequest(LoadRequestBuilder builder) {
        this.builder = builder;
    }
}
