// Stand-in for the GPU filter library's GPUImageSolarizeFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Solarize at a threshold of one half.
 */
public class GPUImageSolarizeFilter extends GPUImageFilter {
    public float threshold = 0.5f;
}
