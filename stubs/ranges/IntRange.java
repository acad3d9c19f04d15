// Stand-in for kotlin-stdlib's IntRange, under the name the code uses.
package ranges;

/**
 * Ints from first to last, both included.
 */
public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
