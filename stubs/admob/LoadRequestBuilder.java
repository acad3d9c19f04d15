// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (not rebuilt: ads never fill here).
package admob;

/**
 * Collects the options of one ad request. The code sets none, so it holds nothing.
 */
public final class LoadRequestBuilder {
}
