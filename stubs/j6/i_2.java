// Stand-in for kotlin-stdlib's Lambda (kotlin.jvm.internal), under the shrunk name the code uses.
package j6;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects written out as classes; arity and toString are Kotlin's own.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
