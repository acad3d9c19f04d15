// Stand-in for the cropper library's crop result.
package crop;

import android.graphics.Bitmap;

/**
 * Outcome of a crop: the cropped bitmap, or the error that stopped it.
 */
public final class CropResult {
    public final Bitmap bitmap;
    public final Exception error;

    public CropResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
