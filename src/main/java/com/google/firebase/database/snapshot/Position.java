package com.google.firebase.database.snapshot;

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
