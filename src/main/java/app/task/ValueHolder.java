/*
 * Holds one value, fixed at construction, for readers to take as an Object.
 */
package app.task;

/**
 * Stand-in for the measurement SDK's value box that FieldExtractor reads.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
