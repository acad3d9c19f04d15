// Stand-in for the Google Mobile Ads SDK's AdSize (not rebuilt: ads never fill here).
package admob;

/**
 * A banner's size in dp. INVALID marks a size that could not be worked out.
 */
public final class BannerSize {
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
