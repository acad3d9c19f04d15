package adapter;

/**
 * Screen that shows a MediaAdapter's recycle-bin pages. Taps on a page toggle its bars.
 */
public interface MediaClickListener {
}
