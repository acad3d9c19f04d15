// Stand-in for the consent SDK's debug settings, under the shrunk name the code uses. The app
// never sets any, so the holder only has to exist.
package H;

/**
 * Debug settings for a consent request.
 */
public final class j_2 {
}
