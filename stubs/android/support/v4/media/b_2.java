// Stand-in for the ad SDK's client API handle, under the shrunk name the code uses. Ads are not
// served here, so the handle carries nothing; the ad loaders that take it report no fill.
package android.support.v4.media;

/**
 * The handle through which the ad SDK builds its loaders.
 */
public final class b_2 {
}
