package app.adapter;

/**
 * Screen that shows a RecycleBinAdapter. It is told the selection count after every toggle.
 */
public interface RecycleBinListener {
}
