// Stand-in for the realtime database's SnapshotHolder: the holder of the ".info" data.
package com.google.firebase.database.core;

/**
 * Built by the repository for its ".info" values; kind tells it from the other roles merged under
 * the same shape.
 */
public final class SnapshotHolder {
    public final int kind;

    public SnapshotHolder(int kind) {
        this.kind = kind;
    }
}
