package app.adapter;

/**
 * Screen that receives taps on the crop-ratio rows of an OptionAdapter.
 */
public interface CropOptionListener {
}
