// Stand-in for the realtime database's onDisconnect tree (SparseSnapshotTree).
package com.google.firebase.database.core;

/**
 * Holds the values to write when the connection drops; the repo setup only creates it.
 */
public final class SparseSnapshotTree {
}
