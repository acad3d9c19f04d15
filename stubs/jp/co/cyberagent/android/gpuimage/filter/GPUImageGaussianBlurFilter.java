// Stand-in for the GPU filter library's Gaussian blur; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Gaussian blur. It holds no GL objects here, so releasing it only drops its queued values.
 */
public class GPUImageGaussianBlurFilter extends GPUImageFilter {

    public void release() {
        floats.clear();
    }
}
