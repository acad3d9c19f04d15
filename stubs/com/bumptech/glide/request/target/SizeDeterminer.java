// Stand-in for Glide's ViewTarget.SizeDeterminer.
package com.bumptech.glide.request.target;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.coordinator.PreDrawListener;

import java.util.ArrayList;

/**
 * Finds the size a view shows an image at, less its padding. When the view is not laid out yet,
 * callbacks wait for its next pre-draw pass.
 */
public final class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public void getSize(SizeReadyCallback callback) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = resolveDimension(view.getWidth(), params != null ? params.width : 0,
                view.getPaddingLeft() + view.getPaddingRight());
        int height = resolveDimension(view.getHeight(), params != null ? params.height : 0,
                view.getPaddingTop() + view.getPaddingBottom());
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (preDrawListener == null) {
            preDrawListener = new PreDrawListener(this);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void removeCallback(SizeReadyCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * A fixed layout size wins, then the laid-out size. A wrap-content view that has been laid out
     * without a size gets the screen's larger side. 0 means not known yet.
     */
    public int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Glide caches this display length in a static field; here the display is queried on
            // every call.
            WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            return Math.max(size.x, size.y);
        }
        return 0;
    }
}
