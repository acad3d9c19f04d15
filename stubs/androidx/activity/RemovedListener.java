// Stand-in for AndroidX Activity's helper that the shrinker left where a listener of a removed
// type is used.
package androidx.activity;

/**
 * Reached only when a list holds a listener of a type no longer in the app; it cannot be used as
 * one, so this throws, as the shrunk library does.
 */
public final class RemovedListener {

    private RemovedListener() {
    }

    public static void cast(Object listener) {
        throw new ClassCastException(listener + " is not a listener this app can call");
    }
}
