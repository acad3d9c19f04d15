// Stand-in for the realtime database's Context (event target and loggers).
package com.google.firebase.database.core;

import com.google.firebase.database.logging.LogWrapper;

/**
 * What the database's parts share: the target events are raised on, and a logger per component.
 */
public final class Context {
    public final Object eventTarget;

    public Context(Object eventTarget) {
        this.eventTarget = eventTarget;
    }

    public LogWrapper getLogger(String component) {
        return new LogWrapper(component);
    }
}
