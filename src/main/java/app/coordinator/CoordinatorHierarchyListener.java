/*
 * Forwards child additions and removals of a CoordinatorLayout to the listener held in its
 * mOnHierarchyChangeListener field, and skips the call when that field is null. A removal first
 * calls the layout's onChildViewsChanged with 2, and only then reaches the outer listener.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    // Forwards hierarchy changes to the listener set on the layout

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            coordinatorLayout.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        coordinatorLayout.onChildViewsChanged(2);
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            coordinatorLayout.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
