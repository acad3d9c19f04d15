package com.google.firebase.database.core.view;

/**
 * A runnable unit of work that also gives a readable label through toString.
 */
public interface Step {
    void run();

    @Override
    String toString();
}
