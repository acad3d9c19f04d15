// Stand-in for the Google Mobile Ads SDK's empty loader used when building one fails (not rebuilt).
package adclient;

/**
 * Marks a native-ad loader that could not be built; its adapter loads nothing.
 */
public final class NativeAdErrorHolder {
}
