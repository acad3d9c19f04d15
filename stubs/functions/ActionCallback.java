// Stand-in for kotlin-stdlib's Function0, under the name the code uses.
package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments.
 */
@SuppressWarnings("rawtypes")
public interface ActionCallback extends Function0 {
}
