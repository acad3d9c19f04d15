// Stand-in for the realtime database's SyncTree, under the name the code uses.
package realtime;

import java.util.concurrent.Callable;

import consent.ConsentForm;

/**
 * The views of one tree, set up with the repo's context, its persistence manager and its listen
 * provider. Writes go through {@link #persistence}; nothing is kept on disk between runs, so a
 * transaction just runs its operation.
 */
public final class SyncTree {
    public final RepoContext context;
    public final ConsentForm persistenceManager;
    public final Object listenProvider;
    public final Persistence persistence = new Persistence();

    public SyncTree(RepoContext context, ConsentForm persistenceManager, Object listenProvider) {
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
