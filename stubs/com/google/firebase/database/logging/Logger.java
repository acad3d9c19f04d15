// Stand-in for the realtime database's Logger.
package com.google.firebase.database.logging;

/**
 * Where the database's log messages go; the connection setup only hands it on.
 */
public interface Logger {
}
