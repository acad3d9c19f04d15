// Stand-in for the realtime database's snapshot holder, under the name the code uses.
package snapshot;

/**
 * Holds the server snapshots of the tree; the repo setup only creates it.
 */
public final class SnapshotHolder {
}
