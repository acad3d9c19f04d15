// Stand-in for the realtime database's SyncTree.
package com.google.firebase.database.core;

import java.util.concurrent.Callable;

import com.google.firebase.database.core.persistence.NoopPersistenceManager;

/**
 * The views of one tree, set up with the repo's context, its persistence manager and its listen
 * provider. Writes go through {@link #persistence}; nothing is kept on disk between runs, so a
 * transaction just runs its operation.
 */
public final class SyncTree {
    public final DatabaseConfig context;
    public final NoopPersistenceManager persistenceManager;
    public final Object listenProvider;
    public final Persistence persistence = new Persistence();

    public SyncTree(DatabaseConfig context, NoopPersistenceManager persistenceManager, Object listenProvider) {
        this.context = context;
        this.persistenceManager = persistenceManager;
        this.listenProvider = listenProvider;
    }

    /** Runs write operations one at a time. */
    public static final class Persistence {
        public final synchronized Object runInTransaction(Callable operation) {
            try {
                return operation.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
