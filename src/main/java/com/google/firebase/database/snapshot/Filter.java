package com.google.firebase.database.snapshot;

/**
 * Orders the children of a value and describes itself for a range's map form.
 */
public interface Filter {
    int compare(Key first, Key second);

    Object toMap();
}
