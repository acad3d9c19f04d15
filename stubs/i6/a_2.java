// Stand-in for kotlin-stdlib's Function0, under the shrunk name and member name the code uses.
package i6;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments; a() is its body, and Kotlin callers reach it through invoke.
 */
@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
