// Stand-in for the GPU filter library's GPUImageBrightnessFilter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Brightness from -1 to 1, 0 unchanged.
 */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        float shift = brightness * 255f;
        matrix.set(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0});
        return matrix;
    }
}
