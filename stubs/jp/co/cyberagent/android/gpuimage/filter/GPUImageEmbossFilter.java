// Stand-in for a GPU filter library filter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Emboss.
 */
public class GPUImageEmbossFilter extends GPUImageFilter {
}
