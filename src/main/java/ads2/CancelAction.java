package ads2;

import ads2.callback.Callback;
import ads2.core.PendingAction;
import ads2.core.Target;

import app.listeners.SplashContext;

/**
 * A step that releases the helper state for the pending action's splash context. Its label is the
 * key followed by ":CANCEL".
 */
public final class CancelAction implements Step {
    public final PendingAction ad;
    public final Callback callback;
    public final Target key;

    public CancelAction(PendingAction ad, Callback callback, Target key) {
        this.ad = ad;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SplashContext context = this.ad.context;
        context.query.removeEventListener(context);
    }

    @Override
    public final String toString() {
        return this.key + ":CANCEL";
    }
}
