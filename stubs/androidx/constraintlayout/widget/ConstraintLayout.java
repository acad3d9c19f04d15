// Stand-in for AndroidX ConstraintLayout: lays its children out as a FrameLayout does, by
// layout_gravity and margins; constraint attributes are not read, and a 0dp ("match constraints")
// size fills the layout, as a child constrained to both parent edges does.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame of child views, each placed by its layout_gravity and margins.
 */
public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns FrameLayout params, not ConstraintLayout.LayoutParams as the library does, so a cast
     * to those fails.
     */
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        FrameLayout.LayoutParams params = super.generateLayoutParams(attrs);
        if (params.width == 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }
}
