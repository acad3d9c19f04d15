// Stand-in for AndroidX ConstraintLayout's Guideline: an invisible view that takes no space.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A guide line for laying out other views; it is never drawn.
 */
public class Guideline extends View {

    /**
     * setVisibility is not overridden, so a later call can show it; the library's Guideline
     * ignores such calls.
     */
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
