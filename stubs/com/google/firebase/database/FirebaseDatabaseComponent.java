// Stand-in for the realtime database's per-app component (FirebaseDatabaseComponent).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;

import com.google.firebase.database.core.RepoInfo;

/**
 * Keeps one database instance per database address for its app.
 */
public final class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final HashMap<RepoInfo, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    /** Returns the database for this address, made on first use. */
    public final synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, app);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
