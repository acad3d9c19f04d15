// Stand-in for AndroidX CoordinatorLayout: places children by layout_gravity and margins, or
// against their layout_anchor, and keeps anchored children with their anchors before each draw.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.Map;

import app.coordinator.CoordinatorHierarchyListener;
import app.coordinator.CoordinatorLayoutParams;
import app.coordinator.PreDrawListener;

/**
 * A frame whose children carry CoordinatorLayoutParams. A child with an anchor sits at its
 * anchorGravity inside the anchor's bounds; keylines and inset edges are not applied.
 */
public class CoordinatorLayout extends ViewGroup {
    /** The package a behavior named without one is looked up in. */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    /** Behavior constructors by class name, one map per thread. */
    public static final ThreadLocal<Map<String, Constructor<?>>> sConstructors = new ThreadLocal<>();

    /** The listener the app set; the layout's own listener passes hierarchy changes on to it. */
    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;
    private PreDrawListener preDrawListener;
    private final Rect anchorRect = new Rect();
    private final Rect childRect = new Rect();

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnHierarchyChangeListener(new CoordinatorHierarchyListener(this));
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        this.mOnHierarchyChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on every attach; the library adds its pre-draw listener only when some child has
        // an anchor or a behavior that depends on another view.
        this.preDrawListener = new PreDrawListener(this);
        getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        this.preDrawListener = null;
    }

    /**
     * Looks each child's anchor up again and moves anchored children to follow their anchors.
     * type 0 is a pre-draw pass, 2 a child removal.
     */
    public void onChildViewsChanged(int type) {
        // type is not read: every call finds anchors again and moves anchored children alike, and
        // no behavior's onDependentViewChanged is called as in the library.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams params = (CoordinatorLayoutParams) child.getLayoutParams();
            params.anchorView = params.anchorId == -1 ? null : findViewById(params.anchorId);
            if (params.anchorView != null && child.getWidth() > 0) {
                placeAtAnchor(child, params);
                child.offsetLeftAndRight(this.childRect.left - child.getLeft());
                child.offsetTopAndBottom(this.childRect.top - child.getTop());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // No behavior gets to measure its child first, as the library's onMeasureChild allows.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect frame = new Rect(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams params = (CoordinatorLayoutParams) child.getLayoutParams();
            // Children are placed in two passes by index, not in the library's dependency-sorted
            // order, and no behavior's onLayoutChild is asked first.
            if (child.getVisibility() == View.GONE || params.anchorId != -1) {
                continue;
            }
            int gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
            Rect inner = new Rect(frame.left + params.leftMargin, frame.top + params.topMargin,
                    frame.right - params.rightMargin, frame.bottom - params.bottomMargin);
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), inner, this.childRect, getLayoutDirection());
            child.layout(this.childRect.left, this.childRect.top, this.childRect.right, this.childRect.bottom);
            params.childLeft = this.childRect.left;
            params.childTop = this.childRect.top;
        }
        // Anchored children go last, once their anchors have their places.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CoordinatorLayoutParams params = (CoordinatorLayoutParams) child.getLayoutParams();
            if (child.getVisibility() == View.GONE || params.anchorId == -1) {
                continue;
            }
            params.anchorView = findViewById(params.anchorId);
            // A missing anchor leaves the child where it was; the library throws
            // IllegalStateException outside edit mode.
            if (params.anchorView == null) {
                continue;
            }
            placeAtAnchor(child, params);
            child.layout(this.childRect.left, this.childRect.top, this.childRect.right, this.childRect.bottom);
        }
    }

    // Puts the child's frame at its anchorGravity inside the anchor's bounds, in childRect.
    private void placeAtAnchor(View child, CoordinatorLayoutParams params) {
        View anchor = params.anchorView;
        this.anchorRect.set(0, 0, anchor.getWidth(), anchor.getHeight());
        offsetDescendantRectToMyCoords(anchor, this.anchorRect);
        int gravity = params.anchorGravity == 0 ? Gravity.TOP | Gravity.START : params.anchorGravity;
        // The child's own gravity is ignored and the rect is not kept inside the padding; the
        // library uses anchorGravity to pick a point on the anchor and places the child around it
        // by its gravity.
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), this.anchorRect, this.childRect, getLayoutDirection());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        if (params instanceof CoordinatorLayoutParams) {
            return new CoordinatorLayoutParams((CoordinatorLayoutParams) params);
        }
        if (params instanceof MarginLayoutParams) {
            return new CoordinatorLayoutParams((MarginLayoutParams) params);
        }
        return new CoordinatorLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof CoordinatorLayoutParams;
    }
}
