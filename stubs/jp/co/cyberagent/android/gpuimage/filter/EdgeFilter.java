// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Sobel edge detection (1) or sketch (0), by mode.
 */
public class EdgeFilter extends GPUImageFilter {
    public final int mode;

    public EdgeFilter(int mode) {
        this.mode = mode;
    }
}
