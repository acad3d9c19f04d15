// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Darkened corners.
 */
public class VignetteFilter extends NoOpFilter {
}
