// Stand-in for the GPU filter library's GPUImageHazeFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Haze.
 */
public class GPUImageHazeFilter extends GPUImageFilter {
}
