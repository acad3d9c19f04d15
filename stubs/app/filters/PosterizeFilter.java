// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Fewer colour levels.
 */
public class PosterizeFilter extends NoOpFilter {
}
