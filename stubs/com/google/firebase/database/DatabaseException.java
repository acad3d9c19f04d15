// Stand-in for the realtime database's DatabaseException.
package com.google.firebase.database;

/**
 * Thrown when the database is set up or addressed wrongly (bad URL, bad path or key).
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
