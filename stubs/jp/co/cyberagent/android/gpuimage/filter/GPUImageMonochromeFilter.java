// Stand-in for the GPU filter library's GPUImageMonochromeFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * A monochrome tint of the given colour (red, green, blue, alpha from 0 to 1).
 */
public class GPUImageMonochromeFilter extends GPUImageFilter {
    public final float[] color;

    /**
     * The library's constructor also takes an intensity first.
     */
    public GPUImageMonochromeFilter(float[] color) {
        this.color = color;
    }
}
