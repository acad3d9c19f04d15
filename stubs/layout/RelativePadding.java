// Stand-in for Material's ViewUtils.RelativePadding, under the name the code uses.
package layout;

import android.view.View;

/**
 * A view's padding as it was before any insets were added, with start and end in place of left
 * and right.
 */
public final class RelativePadding {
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
