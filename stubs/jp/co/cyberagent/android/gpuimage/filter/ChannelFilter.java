// Stand-in for a GPU filter library filter; drawn through a colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

/**
 * Grayscale (1) or colour invert (0), by mode.
 */
public class ChannelFilter extends GPUImageFilter {
    public final int mode;

    public ChannelFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        if (mode == 1) {
            matrix.setSaturation(0f);
        } else {
            matrix.set(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
        }
        return matrix;
    }
}
