/*
 * Pairs a settings file with a channel that carries its latest state. The static LOCK and CACHE
 * are shared by all instances, so a holder can claim a path and no two holders use the same one at
 * once.
 */
package app.coroutines;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A stored-settings file in use. Only one holder may use a path at a time; CACHE lists the paths
 * in use and is guarded by LOCK. Failures are published to errorChannel.
 */
public final class DataStoreFile {
    public static final Object LOCK = new Object();
    /**
     * A plain HashSet, so every read or write of it has to happen inside synchronized (LOCK).
     */
    public static final Set<String> CACHE = new HashSet<>();

    public final StateChannel errorChannel = new StateChannel();
    private final File file;

    public DataStoreFile(File file) {
        this.file = file;
    }

    public final File file() {
        return this.file;
    }

    /**
     * Holds the latest state sent to it.
     */
    public static final class StateChannel {
        /**
         * volatile so a state sent on one thread is seen by readers on others; it starts as
         * EmptyState, and each send replaces the previous state outright.
         */
        public volatile DataStoreState state = EmptyState.INSTANCE;

        public final void send(DataStoreState state) {
            this.state = state;
        }
    }
}
