// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Weak-pixel inclusion.
 */
public class WeakPixelFilter extends NoOpFilter {
}
