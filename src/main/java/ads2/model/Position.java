package ads2.model;

/**
 * A value together with the filter its children are ordered by.
 */
public final class Position {
    public final Value value;
    public final Filter filter;

    public Position(Value value, Filter filter) {
        this.value = value;
        this.filter = filter;
    }
}
