// Stand-in for the GPU filter library's GPUImageGammaFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Gamma.
 */
public class GPUImageGammaFilter extends GPUImageFilter {
    public float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }
}
