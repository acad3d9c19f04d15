// Stand-in for the GPU filter library's GPUImageColorInvertFilter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Colour invert.
 */
public class GPUImageColorInvertFilter extends GPUImageFilter {

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
        return matrix;
    }
}
