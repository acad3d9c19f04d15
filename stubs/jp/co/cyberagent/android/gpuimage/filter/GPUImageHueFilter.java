// Stand-in for the GPU filter library's GPUImageHueFilter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Hue rotation in degrees.
 */
public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        // Rotation about the grey axis that keeps luminance.
        double radians = Math.toRadians(hue);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        matrix.set(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
        return matrix;
    }
}
