/*
 * Holds one entry name that is fixed at construction.
 */
package com.google.firebase.database;

/**
 * The named entry a config snapshot was read from; its name leads the snapshot's label.
 */
public final class Entry {
    public final String name;

    public Entry(String name) {
        this.name = name;
    }
}
