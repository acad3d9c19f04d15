package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import transition.Transition;
import transition.TransitionListener;

/**
 * Hides the view as soon as the transition starts, not when it ends. Both modes behave the same.
 */
public final class HideViewTransitionListener extends TransitionListener {
    public final  int  mode;
    public final  ViewGroup  view;

    public HideViewTransitionListener(ViewGroup view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (mode) {
            case 0:
            default: {
                // GONE rather than INVISIBLE, so the view also stops taking layout space.
                view.setVisibility(View.GONE);
                return;
            }
            case 1: {
                view.setVisibility(View.GONE);
                return;
            }
        }
    }
}
