// Stand-in for the Facebook SDK's crash shield.
package crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Turns off a piece of SDK code once it has thrown: later checks on the same object say it is
 * crashing, so callers skip it.
 */
public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashShield() {
    }

    public static boolean isCrashing(Object target) {
        return crashing.contains(target);
    }

    public static void handle(Object target, Throwable error) {
        crashing.add(target);
    }
}
