// Stand-in for AndroidX core's Pair, under the name the code uses.
package util;

/**
 * Two values held together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
