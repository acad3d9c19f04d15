/*
 * Carries a registration, a cancel error and the query's target. When fired, it detaches the
 * registration's splash listener from that listener's own query.
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Target;

import app.listeners.SplashContext;

/**
 * An event that releases the helper state for the registration's splash listener. Its label is
 * the path followed by ":CANCEL".
 */
public final class CancelEvent implements Event {
    public final EventRegistration eventRegistration;
    public final DatabaseError error;
    public final Target path;

    public CancelEvent(EventRegistration ad, DatabaseError callback, Target key) {
        this.eventRegistration = ad;
        this.path = key;
        this.error = callback;
    }

    @Override
    public final void fire() {
        SplashContext context = this.eventRegistration.eventListener;
        // The listener is removed from the query it holds itself, not from the target stored in
        // this event.
        context.query.removeEventListener(context);
    }

    @Override
    public final String toString() {
        // Example: a target whose path is a/b gives the label a/b:CANCEL.
        return this.path + ":CANCEL";
    }
}
