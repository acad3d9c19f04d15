/*
 * Wraps a path string as a value object: equality, hash and text all come from the path alone, so
 * a target works as a map key.
 */
package com.google.firebase.database.core;

/**
 * The location a query watches. Two targets are equal when their paths are.
 */
public final class Target {
    public final String path;

    public Target(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Target && ((Target) obj).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
