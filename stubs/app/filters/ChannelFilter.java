// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Grayscale (1) or colour invert (0), by mode.
 */
public class ChannelFilter extends NoOpFilter {
    public final int mode;

    public ChannelFilter(int mode) {
        this.mode = mode;
    }
}
