package com.google.firebase.database.core.view;

/**
 * A unit of work fired for a listener that also gives a readable label through toString.
 */
public interface Event {
    void fire();

    @Override
    String toString();
}
