// Stand-in for Glide's bitmap utilities.
package imaging;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the bitmap pool.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** Bytes the bitmap's pixels take in memory. */
    public static int getSizeInBytes(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
