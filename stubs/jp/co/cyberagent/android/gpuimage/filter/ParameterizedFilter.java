// Stand-in for the GPU filter library's one-value colour filters.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * A filter set by one value. kind: 0 brightness (-1 to 1, 0 unchanged), 1 contrast (1 unchanged),
 * 2 exposure, 3 gamma, 4 hue (degrees), 5 saturation (1 unchanged), 6 solarize (threshold).
 * Brightness, contrast, hue and saturation are drawn through a colour matrix; the others unchanged.
 */
public class ParameterizedFilter extends GPUImageFilter {
    public final int kind;
    public float value;

    /** Solarize at a threshold of one half. */
    public ParameterizedFilter() {
        this(6, 0.5f);
    }

    public ParameterizedFilter(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        switch (kind) {
            case 0: {
                float shift = value * 255f;
                matrix.set(new float[]{
                        1, 0, 0, 0, shift,
                        0, 1, 0, 0, shift,
                        0, 0, 1, 0, shift,
                        0, 0, 0, 1, 0});
                return matrix;
            }
            case 1: {
                // Scales each channel around mid grey.
                float shift = (1f - value) * 127.5f;
                matrix.set(new float[]{
                        value, 0, 0, 0, shift,
                        0, value, 0, 0, shift,
                        0, 0, value, 0, shift,
                        0, 0, 0, 1, 0});
                return matrix;
            }
            case 4: {
                // Rotation about the grey axis that keeps luminance.
                double radians = Math.toRadians(value);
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
            case 5:
                matrix.setSaturation(value);
                return matrix;
            default:
                return null;
        }
    }
}
