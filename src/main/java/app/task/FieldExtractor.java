/*
 * Function returning the value field of a ValueHolder argument; any other type throws
 * ClassCastException.
 */
package app.task;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override
    public final Object apply(final Object holder) {
        return ((ValueHolder) holder).value;
    }
}
