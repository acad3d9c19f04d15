/*
 * Orders child names with MIN first, checked by reference, and otherwise by String.compareTo on
 * the key. equals and hashCode look only at the key text, so they agree with each other but not
 * with the reference check on MIN.
 */
package com.google.firebase.database.snapshot;

/**
 * The name of one child. MIN sorts before every other name.
 */
public final class ChildKey implements Comparable<ChildKey> {
    public static final ChildKey MIN = new ChildKey("");

    public final String key;

    public ChildKey(String value) {
        this.key = value;
    }

    @Override
    public int compareTo(ChildKey other) {
        if (this == other) {
            return 0;
        }
        // The check is by reference, so only the MIN instance itself takes this branch.
        if (this == MIN) {
            return -1;
        }
        if (other == MIN) {
            return 1;
        }
        // String.compareTo orders by UTF-16 code units, so B sorts before a.
        return this.key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChildKey && ((ChildKey) obj).key.equals(this.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.key;
    }
}
