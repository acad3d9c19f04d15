// Stand-in for the GPU filter library's sharpen filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Sharpen filter; sharpness from -4 to 4, 0 unchanged.
 */
public class GPUImageSharpenFilter extends GPUImageFilter {
    /**
     * Fixed here, while the library looks it up from its shader.
     */
    public final int sharpnessLocation = 1;
    public float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
        setFloat(sharpnessLocation, sharpness);
    }
}
