// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Haze (1) or halftone (0), by mode.
 */
public class HalftoneFilter extends NoOpFilter {
    public final int mode;

    public HalftoneFilter(int mode) {
        this.mode = mode;
    }
}
