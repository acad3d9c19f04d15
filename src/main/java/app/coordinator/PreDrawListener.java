/*
 * Serves as a pre-draw callback in one of two modes fixed by the constructor. In mode 0 it makes
 * its CoordinatorLayout run onChildViewsChanged(0) before each draw. In mode 1 it holds a
 * SizeDeterminer weakly and computes the view's width and height from the current size, layout
 * params and padding. Once both values pass the check, it gives them to every queued callback,
 * unregisters the resolver's pre-draw listener and empties the queue. Both modes return true, so
 * drawing always proceeds.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.SizeDeterminer;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    // 0: child update pass of a CoordinatorLayout; otherwise size resolution for a weakly held resolver
    public final int mode;
    public final Object target;

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.target = coordinatorLayout;
        this.mode = 0;
    }

    public PreDrawListener(SizeDeterminer target) {
        // The WeakReference keeps registration on the view tree from keeping the resolver
        // reachable; once the resolver is collected, get returns null and the callback does
        // nothing.
        this.target = new WeakReference<>(target);
        this.mode = 1;
    }

    @Override
    public boolean onPreDraw() {
        switch (mode) {
            case 0:
                ((CoordinatorLayout) target).onChildViewsChanged(0);
                return true;
            default:
                final SizeDeterminer resolver = ((WeakReference<SizeDeterminer>) this.target).get();
                if (resolver != null) {
                    final ArrayList callbacks = resolver.callbacks;
                    // With no pending callbacks nothing is measured, and the listener stays
                    // registered.
                    if (!callbacks.isEmpty()) {
                        final View view = resolver.view;
                        final int paddingLeft = view.getPaddingLeft();
                        final int paddingRight = view.getPaddingRight();
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Missing layout params count as a requested size of 0. Each axis passes
                        // its current size, that requested size and its summed padding to
                        // resolveDimension.
                        final int layoutWidth = (layoutParams != null) ? layoutParams.width : 0;
                        final int width = resolver.resolveDimension(view.getWidth(), layoutWidth, paddingLeft + paddingRight);
                        final int paddingTop = view.getPaddingTop();
                        final int paddingBottom = view.getPaddingBottom();
                        final ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                        final int layoutHeight = (heightParams != null) ? heightParams.height : 0;
                        final int height = resolver.resolveDimension(view.getHeight(), layoutHeight, paddingTop + paddingBottom);
                        // Both dimensions must be positive or Integer.MIN_VALUE
                        int sizeValid = 1;
                        check:
                        {
                            if (width > 0 || width == Integer.MIN_VALUE) {
                                if (height > 0) {
                                    break check;
                                }
                                if (height == Integer.MIN_VALUE) {
                                    break check;
                                }
                            }
                            sizeValid = 0;
                        }
                        if (sizeValid != 0) {
                            // Iterates a copy so a callback may change the list. Every entry must
                            // be a SingleRequest, or the cast throws.
                            final Iterator iterator = new ArrayList(callbacks).iterator();
                            while (iterator.hasNext()) {
                                ((SingleRequest) ((SizeReadyCallback) iterator.next())).onSizeReady(width, height);
                            }
                            // A ViewTreeObserver that is no longer alive throws on removal, so
                            // removal is skipped in that case. The field and the queue are still
                            // reset either way.
                            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(resolver.preDrawListener);
                            }
                            resolver.preDrawListener = null;
                            // Clearing after dispatch means each queued callback receives the size
                            // exactly once from this pass.
                            callbacks.clear();
                        }
                    }
                }
                return true;
        }
    }
}
