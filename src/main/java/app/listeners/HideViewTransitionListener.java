package app.listeners;

import android.view.ViewGroup;

import transition.Transition;
import transition.TransitionListener;

/**
 * Hides the view as soon as the transition starts, not when it ends. Both modes behave the same.
 */
public final class HideViewTransitionListener extends TransitionListener {
    public final  int  mode;
    public final  ViewGroup  view;

    public HideViewTransitionListener(ViewGroup mainToolbar, int mode) {
        this.mode = mode;
        this.view = mainToolbar;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        int mode = this.mode; ViewGroup view = this.view;
        switch (mode) {
            case 0:
            default: {
                // 8 is View.GONE, so the view also stops taking layout space.
                view.setVisibility(8);
                return;
            }
            case 1: {
                view.setVisibility(8);
                return;
            }
        }
    }
}
