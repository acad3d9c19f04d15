// Stand-in for the GPU filter library's GPUImageGrayscaleFilter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Grayscale.
 */
public class GPUImageGrayscaleFilter extends GPUImageFilter {

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return matrix;
    }
}
