package app.adapter;

/**
 * Screen that shows a PreviewAdapter's pages. Taps on a page toggle its bars.
 */
public interface PreviewListener {
}
