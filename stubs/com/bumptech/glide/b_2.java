// Stand-in for Glide's entry point under its shrunk name.
package com.bumptech.glide;

import android.content.Context;

/**
 * Shrunk entry point; d(...) is Glide.with(...).
 */
public final class b_2 {

    private b_2() {
    }

    public static o_2 d(Context context) {
        return Glide.with(context);
    }
}
