/*
 * Base type for per-child behaviours of the coordinator layout; every hook here does nothing until
 * a subclass overrides it.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * What a CoordinatorLayout child does beyond plain layout; a layout names it with layout_behavior
 * and CoordinatorLayoutParams builds it through the (Context, AttributeSet) constructor.
 */
public abstract class ChildBehavior {

    public ChildBehavior() {
    }

    /**
     * Behaviours built from a layout go through this constructor; the base ignores both arguments.
     */
    public ChildBehavior(Context context, AttributeSet attrs) {
    }

    /** Called once the behavior belongs to the params of a child. */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
