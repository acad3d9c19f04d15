// Stand-in for kotlin-stdlib's Function2, under the shrunk name and member name the code uses.
package i6;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; e is its body, and Kotlin callers reach it through invoke.
 */
@SuppressWarnings("rawtypes")
public interface p_2 extends Function2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
