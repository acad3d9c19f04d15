// Stand-in for Glide's SizeReadyCallback.
package com.bumptech.glide.request.target;

/**
 * Told the size to load an image at, once the target view knows it.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
