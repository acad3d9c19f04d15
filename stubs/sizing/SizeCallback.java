// Stand-in for Glide's SizeReadyCallback.
package sizing;

/**
 * Told the size to load an image at, once the target view knows it.
 */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
