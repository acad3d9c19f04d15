// Stand-in for the GPU filter library's GPUImageContrastFilter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Contrast, 1 unchanged.
 */
public class GPUImageContrastFilter extends GPUImageFilter {
    public float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        // Scales each channel around mid grey.
        float shift = (1f - contrast) * 127.5f;
        matrix.set(new float[]{
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0});
        return matrix;
    }
}
