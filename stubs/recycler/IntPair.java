// Stand-in for a pair of ints from AndroidX RecyclerView, under the name the code uses.
package recycler;

/**
 * Two ints ordered first by first, then by second.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
