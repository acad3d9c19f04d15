/*
 * An immutable record of one change, read by View. eventType selects the generation pass, childKey
 * names the child, and the two indexed nodes carry the new and old values.
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;

import app.files.FileNameBuilder;

/**
 * One change with its event type, the child key involved, and the indexed nodes after and before.
 * The old indexed node may be null.
 */
public final class Change {
    public final IndexedNode indexedNode;
    public final ChildKey childKey;
    public final IndexedNode oldIndexedNode;
    public final int eventType;

    /**
     * The arguments are, in order, the type, the new node, the key and the old node.
     */
    public Change(int type, IndexedNode from, ChildKey value, IndexedNode to) {
        this.eventType = type;
        this.indexedNode = from;
        this.childKey = value;
        this.oldIndexedNode = to;
    }

    @Override
    public final String toString() {
        // The label shows the type's name from FileNameBuilder.typeName and the key, but not the
        // nodes.
        return "Change: " + FileNameBuilder.typeName(this.eventType) + " " + this.childKey;
    }
}
