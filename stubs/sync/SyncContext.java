// Stand-in for the realtime database's context (event target and loggers), under the name the code uses.
package sync;

import dblog.LogWrapper;

/**
 * What the database's parts share: the target events are raised on, and a logger per component.
 */
public final class SyncContext {
    public final Object eventTarget;

    public SyncContext(Object eventTarget) {
        this.eventTarget = eventTarget;
    }

    public LogWrapper getLogger(String component) {
        return new LogWrapper(component);
    }
}
