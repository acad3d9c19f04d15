// Stand-in for the GPU filter library's GPUImageSobelEdgeDetectionFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Sobel edge detection.
 */
public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
}
