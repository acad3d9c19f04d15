// Stand-in for the Shimmer library's ShimmerFrameLayout: a FrameLayout with its shimmer drawn over
// the children.
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its children, with the shimmer mShimmerDrawable drawn on top while its animator runs.
 */
public class ShimmerFrameLayout extends FrameLayout {
    public final ShimmerDrawable mShimmerDrawable = new ShimmerDrawable();

    /**
     * Nothing here starts the animator; the library starts it on attach when auto-start is set, as
     * it is by default.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        this.mShimmerDrawable.setCallback(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.mShimmerDrawable.setBounds(0, 0, width, height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        this.mShimmerDrawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == this.mShimmerDrawable;
    }
}
