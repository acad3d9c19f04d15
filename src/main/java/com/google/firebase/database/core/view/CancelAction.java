package com.google.firebase.database.core.view;

import com.google.firebase.database.Callback;
import com.google.firebase.database.core.PendingAction;
import com.google.firebase.database.core.Target;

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
