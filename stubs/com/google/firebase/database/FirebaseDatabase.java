// Stand-in for the realtime database's FirebaseDatabase.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

/**
 * One database: its address ({@link #repoInfo}), its app ({@link #app}) and its repo ({@link #repo}), which
 * the caller creates once, under this object's lock.
 */
public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
