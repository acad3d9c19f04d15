// Stand-in for the realtime database's Node: one value of its tree.
package com.google.firebase.database.snapshot;

/**
 * One value of the database tree, kept as plain data (Map, List, String, Long, Double, Boolean).
 */
public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    /** The value; the export flag asks for priorities too, which this tree doesn't keep. */
    public final Object getValue(boolean exportFormat) {
        return value;
    }
}
