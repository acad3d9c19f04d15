// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Dilation of bright areas.
 */
public class DilationFilter extends NoOpFilter {
}
