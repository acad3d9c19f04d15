// Stand-in for the realtime database's ZombieEventManager under the short name the code calls.
package S4;

import java.util.HashMap;

/**
 * Files every live registration under its registration key ({@link #a}), so a removal can find
 * them all. Callers change the map only under its own lock.
 */
public final class F_2 {
    public static final F_2 b = new F_2();

    public final HashMap a = new HashMap();

    /**
     * Marks the registration removed, cancels its listener's pending action, and drops it from
     * every list it is filed in.
     */
    public final void c(C_2 registration) {
        registration.a.set(true);
        registration.e.action.run();
        synchronized (a) {
            for (Object list : a.values()) {
                ((java.util.List) list).remove(registration);
            }
        }
    }
}
