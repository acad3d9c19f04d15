// Stand-in for the Shimmer library's ShimmerDrawable: a light band sweeping across its bounds while
// its animator runs.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a translucent white band whose position follows the animator mValueAnimator, which repeats
 * every second once started.
 */
public class ShimmerDrawable extends Drawable {
    public final ValueAnimator mValueAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShimmerDrawable() {
        this.mValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        this.mValueAnimator.setDuration(1000L);
        this.mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.mValueAnimator.addUpdateListener(animation -> invalidateSelf());
    }

    @Override
    public void draw(Canvas canvas) {
        if (!this.mValueAnimator.isStarted()) {
            return;
        }
        Rect bounds = getBounds();
        float band = bounds.width() / 3f;
        float start = bounds.left - band + (bounds.width() + band) * (Float) this.mValueAnimator.getAnimatedValue();
        // A fixed, untilted white band; the library shapes and tilts it from its Shimmer settings,
        // 20 degrees by default.
        this.paint.setShader(new LinearGradient(start, 0f, start + band, 0f,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
