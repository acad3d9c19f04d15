// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Fewer colour levels.
 */
public class GPUImagePosterizeFilter extends GPUImageFilter {
}
