// Stand-in for the GPU filter library's GPUImageHalftoneFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Halftone.
 */
public class GPUImageHalftoneFilter extends GPUImageFilter {
}
