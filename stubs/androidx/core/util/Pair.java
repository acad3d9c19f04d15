// Stand-in for AndroidX core's Pair.
package androidx.core.util;

/**
 * Two values held together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * No equals or hashCode, so pairs compare by identity, unlike the library's.
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
