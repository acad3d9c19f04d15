package app.adapter;

/**
 * Screen that receives taps on the filter rows of an OptionAdapter.
 */
public interface FilterHost {
}
