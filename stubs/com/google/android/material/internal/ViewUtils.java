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

    /**
     * A view's padding as it was before any insets were added, with start and end in place of left
     * and right.
     */
    public static final class RelativePadding {
        public final int start;
        public final int top;
        public final int end;
        public final int bottom;

        public RelativePadding(View view) {
            this.start = view.getPaddingStart();
            this.top = view.getPaddingTop();
            this.end = view.getPaddingEnd();
            this.bottom = view.getPaddingBottom();
        }
    }
}
