// Stand-in for the realtime database's NoopPersistenceManager: nothing is kept on disk.
package com.google.firebase.database.core.persistence;

/**
 * Handed to each sync tree when a repo starts; nothing is kept on disk between runs.
 */
public final class NoopPersistenceManager {
    public final int kind;

    public NoopPersistenceManager(int kind) {
        this.kind = kind;
    }
}
