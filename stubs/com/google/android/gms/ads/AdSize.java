// Stand-in for the Google Mobile Ads SDK's AdSize (not rebuilt: ads never fill here).
package com.google.android.gms.ads;

/**
 * A banner's size in dp. INVALID marks a size that could not be worked out.
 */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
