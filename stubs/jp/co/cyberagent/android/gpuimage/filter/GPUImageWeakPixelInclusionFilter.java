// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Weak-pixel inclusion.
 */
public class GPUImageWeakPixelInclusionFilter extends GPUImageFilter {
}
