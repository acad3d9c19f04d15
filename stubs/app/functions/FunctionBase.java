// Stand-in for kotlin-stdlib's Lambda (kotlin.jvm.internal), under the name the code uses.
package app.functions;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects written out as classes; arity and toString are Kotlin's own.
 * Raw, so that subclasses may implement Kotlin's function interfaces raw.
 */
@SuppressWarnings("rawtypes")
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
