// Stand-in for kotlin-stdlib's Function1, under the shrunk name and member name the code uses.
package i6;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; g is its body, and Kotlin callers reach it through invoke.
 */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
