package com.google.firebase.database;

/**
 * Why the event registrations of a query were cancelled. CancelEvent carries it to the listener's
 * side.
 */
public final class DatabaseError {
}
