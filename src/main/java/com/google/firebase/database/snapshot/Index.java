/*
 * Filters.NONE implements it; View uses compare to detect moves, and QueryParams uses toMap for
 * the wire map.
 */
package com.google.firebase.database.snapshot;

/**
 * Orders the children of a value and describes itself for the query params' map form.
 */
public interface Index {
    int compare(NamedNode first, NamedNode second);

    Object toMap();
}
