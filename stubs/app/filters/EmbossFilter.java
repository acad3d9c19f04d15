// Stand-in for a GPU filter library filter; drawn unchanged.
package app.filters;

/**
 * Emboss.
 */
public class EmbossFilter extends NoOpFilter {
}
