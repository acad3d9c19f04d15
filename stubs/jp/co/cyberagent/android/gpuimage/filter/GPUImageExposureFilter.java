// Stand-in for the GPU filter library's GPUImageExposureFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Exposure.
 */
public class GPUImageExposureFilter extends GPUImageFilter {
    public float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }
}
