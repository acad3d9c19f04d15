/*
 * An immutable pair; the index is carried along but not applied, because no sorting happens here.
 */
package com.google.firebase.database.snapshot;

/**
 * A value together with the index its children are ordered by.
 */
public final class IndexedNode {
    public final Value node;
    public final Index index;

    public IndexedNode(Value value, Index filter) {
        this.node = value;
        this.index = filter;
    }
}
