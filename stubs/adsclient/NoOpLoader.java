// Stand-in for the Google Mobile Ads SDK's empty loader used when building one fails.
package adsclient;

/**
 * Marks a native-ad loader that could not be built.
 */
public final class NoOpLoader {
}
