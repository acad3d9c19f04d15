// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Cartoon look.
 */
public class GPUImageToonFilter extends GPUImageFilter {
}
