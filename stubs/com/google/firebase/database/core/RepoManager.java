// Stand-in for the realtime database's RepoManager.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;


/**
 * Keeps one repo per app and database address.
 */
public final class RepoManager {
    private static final HashMap<String, Repo> REPOS = new HashMap<>();

    private RepoManager() {
    }

    /** Returns the repo for this app and address, made on first use. */
    public static Repo createRepo(FirebaseApp app, RepoInfo info) {
        synchronized (REPOS) {
            String key = System.identityHashCode(app) + "/" + info;
            Repo repo = REPOS.get(key);
            if (repo == null) {
                repo = new Repo(info, app);
                REPOS.put(key, repo);
            }
            return repo;
        }
    }
}
