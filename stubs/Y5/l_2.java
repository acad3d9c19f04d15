// Stand-in for kotlin.Unit, under the shrunk name the code uses.
package Y5;

/**
 * The single "no value" result of a function object or coroutine body.
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
