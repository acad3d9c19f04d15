// Stand-in for Glide's bitmap utilities.
package com.bumptech.glide.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the bitmap pool.
 */
public final class Util {

    private Util() {
    }

    /** Bytes the bitmap's pixels take in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        // No recycled check here; Glide's version throws for a recycled bitmap.
        return bitmap.getAllocationByteCount();
    }
}
