// Stand-in for AndroidX DrawerLayout: children with a start or end layout_gravity are drawers,
// hidden until opened and drawn over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The first child without a horizontal gravity is the content; each child with layout_gravity
 * start, end, left or right is a drawer placed on that edge, shown by o and hidden by b.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Drawers start closed.
        closeDrawers();
    }

    /** Closes every drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerEdge(child) != 0) {
                // Hidden with GONE at once; AndroidX slides each drawer shut with an animation.
                child.setVisibility(View.GONE);
            }
        }
    }

    /** The drawer on the edge gravity names, or null when there is none. */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerEdge(child) == edge) {
                return child;
            }
        }
        return null;
    }

    /** Opens the drawer. */
    public void openDrawer(View drawer) {
        // Shown at once; AndroidX animates the drawer in from its edge and draws a scrim over the
        // content.
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** A gravity's name for messages. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    // The absolute edge (Gravity.LEFT or RIGHT) of a drawer, 0 for the content.
    private int drawerEdge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return edge == Gravity.LEFT || edge == Gravity.RIGHT ? edge : 0;
    }
}
