/*
 * A private constructor and one shared instance with null data, so isEmpty is true and describe
 * prints null.
 */
package com.google.firebase.database.snapshot;

/**
 * The empty value. ANY is the one instance, so a new indexed node starts from nothing.
 */
public final class EmptyNode extends Value {
    public static final EmptyNode ANY = new EmptyNode();

    private EmptyNode() {
        super(null);
    }
}
