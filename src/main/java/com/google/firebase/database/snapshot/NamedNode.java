/*
 * An immutable pair; Filters.NONE uses the name to break ties between values that print alike.
 */
package com.google.firebase.database.snapshot;

/**
 * A child's name paired with its value, the unit an index orders.
 */
public final class NamedNode {
    public final ChildKey name;
    public final Value node;

    public NamedNode(ChildKey name, Value value) {
        this.name = name;
        this.node = value;
    }
}
