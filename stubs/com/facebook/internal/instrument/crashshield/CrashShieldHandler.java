// Stand-in for the Facebook SDK's crash shield.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Turns off a piece of SDK code once it has thrown: later checks on the same object say it is
 * crashing, so callers skip it.
 */
public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object target) {
        return crashing.contains(target);
    }

    public static void handleThrowable(Object target, Throwable error) {
        crashing.add(target);
    }
}
