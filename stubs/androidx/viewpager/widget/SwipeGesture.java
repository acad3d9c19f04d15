// Stand-in piece shared by the ViewPager and ViewPager2 stand-ins: their horizontal swipe.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a horizontal drag past the touch slop from a tap: the pager intercepts the drag, and on
 * release the drag's direction names the page to turn to.
 */
public final class SwipeGesture {
    private final int touchSlop;
    private float downX;
    private boolean swiping;

    public SwipeGesture(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** True once the finger has moved sideways past the slop, so the pager takes the gesture. */
    public boolean intercept(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - this.downX) > this.touchSlop) {
                    this.swiping = true;
                }
                break;
            default:
                this.swiping = false;
        }
        return this.swiping;
    }

    /** The page step a touch ends in: +1 for a drag to the left, -1 to the right, else 0. */
    public int step(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                return 0;
            case MotionEvent.ACTION_UP:
                float distance = event.getX() - this.downX;
                this.swiping = false;
                // Pages turn only on release, by distance past the slop; the library's ViewPager
                // follows the finger and also weighs fling velocity.
                return distance < -this.touchSlop ? 1 : distance > this.touchSlop ? -1 : 0;
            default:
                return 0;
        }
    }
}
