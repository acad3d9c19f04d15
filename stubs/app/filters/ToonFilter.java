// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Cartoon look.
 */
public class ToonFilter extends NoOpFilter {
}
