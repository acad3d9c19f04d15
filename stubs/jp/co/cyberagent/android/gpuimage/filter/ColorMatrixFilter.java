// Stand-in for the GPU filter library's colour-matrix filters (sepia, monochrome); sepia is drawn
// through its colour matrix, the monochrome tint unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Sepia tone, or a monochrome tint of the given colour (red, green, blue, alpha from 0 to 1).
 */
public class ColorMatrixFilter extends GPUImageFilter {
    public final float[] color;

    public ColorMatrixFilter() {
        this(null);
    }

    public ColorMatrixFilter(float[] color) {
        this.color = color;
    }

    @Override
    public ColorMatrix colorMatrix() {
        if (color != null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
        return matrix;
    }
}
