package app.task;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override
    public final Object apply(final Object pPipeErrorP1) {
        // Input must be a ValueHolder; any other type throws ClassCastException.
        return ((ValueHolder) pPipeErrorP1).value;
    }
}
