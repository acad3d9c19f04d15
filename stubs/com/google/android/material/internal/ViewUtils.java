// Stand-in for Material's internal ViewUtils.
package com.google.android.material.internal;

import android.view.View;

/**
 * View helpers of the Material components.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Whether view is laid out right to left. */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
