// Stand-in for the GPU filter library's colour-matrix filters (sepia, monochrome); drawn unchanged.
package app.filters;

/**
 * Sepia tone, or a monochrome tint of the given colour (red, green, blue, alpha from 0 to 1).
 */
public class ColorMatrixFilter extends NoOpFilter {
    public final float[] color;

    public ColorMatrixFilter() {
        this(null);
    }

    public ColorMatrixFilter(float[] color) {
        this.color = color;
    }
}
