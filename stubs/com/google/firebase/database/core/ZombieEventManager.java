// Stand-in for the realtime database's ZombieEventManager.
package com.google.firebase.database.core;

import java.util.HashMap;

/**
 * Files every live registration under its registration key ({@link #globalEventRegistrations}), so a removal can find
 * them all. Callers change the map only under its own lock.
 */
public final class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();

    public final HashMap globalEventRegistrations = new HashMap();

    /**
     * Marks the registration removed, cancels its listener's pending action, and drops it from
     * every list it is filed in.
     */
    public final void zombifyForRemove(ValueEventRegistration registration) {
        registration.zombied.set(true);
        registration.eventListener.action.zombify();
        synchronized (globalEventRegistrations) {
            for (Object list : globalEventRegistrations.values()) {
                ((java.util.List) list).remove(registration);
            }
        }
    }
}
