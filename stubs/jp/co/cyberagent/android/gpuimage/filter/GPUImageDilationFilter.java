// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Dilation of bright areas.
 */
public class GPUImageDilationFilter extends GPUImageFilter {
}
