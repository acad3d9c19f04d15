// Stand-in for the cropper library's crop-complete listener.
package crop;

import com.canhub.cropper.CropImageView;

/**
 * Told the outcome of a crop of the given view.
 */
public interface OnCropImageCompleteListener {
    void onCropImageComplete(CropImageView view, CropResult result);
}
