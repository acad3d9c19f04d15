// Stand-in for the GPU filter library's GPUImageSketchFilter; drawn unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Sketch.
 */
public class GPUImageSketchFilter extends GPUImageFilter {
}
