// Stand-in for kotlin-stdlib's IntProgression, with the fields the code reads.
package ranges;

/**
 * Ints from first to last (both included) by step.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
