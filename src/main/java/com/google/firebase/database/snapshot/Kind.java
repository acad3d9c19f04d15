package com.google.firebase.database.snapshot;

/**
 * The empty value. ANY is the one instance, so a new position starts from nothing.
 */
public final class Kind extends Value {
    public static final Kind ANY = new Kind();

    private Kind() {
        super(null);
    }
}
