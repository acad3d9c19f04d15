// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Darkened corners.
 */
public class GPUImageVignetteFilter extends GPUImageFilter {
}
