package com.google.firebase.database.snapshot;

/**
 * A child's name paired with its value, the unit a filter orders.
 */
public final class Key {
    public final Marker name;
    public final Value value;

    public Key(Marker name, Value value) {
        this.name = name;
        this.value = value;
    }
}
