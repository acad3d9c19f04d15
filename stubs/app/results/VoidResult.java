// Stand-in for kotlin.Unit, under the name the code uses.
package app.results;

/**
 * The single "no value" result of a function object.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
