/*
 * Holds NONE, the index that query params use by default. It compares String.valueOf of both
 * values, so 10 sorts before 9, and on a tie falls back to ChildKey order.
 */
package com.google.firebase.database.snapshot;

/**
 * The indexes query params can name. NONE orders children by their values' text, then by name.
 */
public final class Filters {
    public static final Index NONE = new Index() {
        @Override
        public int compare(NamedNode first, NamedNode second) {
            int byValue = String.valueOf(first.node.getValue()).compareTo(String.valueOf(second.node.getValue()));
            return byValue != 0 ? byValue : first.name.compareTo(second.name);
        }

        @Override
        public Object toMap() {
            // This text is what the wire map would carry under i if NONE were ever written.
            return "none";
        }

        @Override
        public String toString() {
            return "NONE";
        }
    };

    private Filters() {
    }
}
