// Stand-in for the realtime database's per-app component (FirebaseDatabaseComponent).
package N4;

import java.util.HashMap;

import realtime.RepoInfo;

/**
 * Keeps one database instance per database address for its app.
 */
public final class f_2 {
    private final q4.h_2 app;
    private final HashMap<RepoInfo, e_2> instances = new HashMap<>();

    public f_2(q4.h_2 app) {
        this.app = app;
    }

    /** Returns the database for this address, made on first use. */
    public final synchronized e_2 a(RepoInfo repoInfo) {
        e_2 database = instances.get(repoInfo);
        if (database == null) {
            database = new e_2(repoInfo, app);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
