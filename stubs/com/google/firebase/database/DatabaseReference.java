// Stand-in for the realtime database's DatabaseReference.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import app.listeners.SplashContext;

/**
 * A location in one database: its repo ({@link #repo}), path ({@link #path}) and query parameters
 * ({@link #params}, null for the whole node). removeEventListener takes a listener registered here off again.
 */
public class DatabaseReference implements Query {
    public final Repo repo;
    public final Path path;
    public final Object params;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        this.params = null;
    }

    /**
     * Removes every registration of the listener whose context this is, wherever it is filed,
     * so no further values reach it.
     */
    @Override
    public void removeEventListener(SplashContext listener) {
        // Every registration of the listener is taken off here, wherever it is filed, whereas
        // Firebase removes only the one made at this reference's location and query.
        ZombieEventManager manager = ZombieEventManager.defaultInstance;
        List<ValueEventRegistration> found = new ArrayList<>();
        synchronized (manager.globalEventRegistrations) {
            for (Object registrations : manager.globalEventRegistrations.values()) {
                for (Object registration : (List) registrations) {
                    ValueEventRegistration candidate = (ValueEventRegistration) registration;
                    if (candidate.eventListener.action.eventListener == listener && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
        }
        for (ValueEventRegistration registration : found) {
            manager.zombifyForRemove(registration);
        }
    }

    @Override
    public String toString() {
        return repo.repoInfo + path.toString();
    }
}
