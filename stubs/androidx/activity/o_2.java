// Stand-in for AndroidX Activity's helper that the shrinker left where a listener of a removed
// type is used, under the shrunk name the code uses.
package androidx.activity;

/**
 * Reached only when a list holds a listener of a type no longer in the app; it cannot be used as
 * one, so this throws, as the shrunk library does.
 */
public final class o_2 {

    private o_2() {
    }

    public static void C(Object listener) {
        throw new ClassCastException(listener + " is not a listener this app can call");
    }
}
