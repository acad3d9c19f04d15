// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Haze (1) or halftone (0), by mode.
 */
public class HalftoneFilter extends GPUImageFilter {
    public final int mode;

    public HalftoneFilter(int mode) {
        this.mode = mode;
    }
}
