package com.google.firebase.database;

/**
 * Why the actions of a session were cancelled. CancelAction carries it to the listener's side.
 */
public final class Callback {
}
