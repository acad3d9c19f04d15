// Stand-in for the realtime database's ValueEventRegistration.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.ConfigValueListener;

/**
 * One value listener registered at one query. {@link #zombied} turns true once it is removed, after
 * which no more values reach the listener. Registrations of the same listener, repo and query
 * are equal, which is how the registration map finds them.
 */
public final class ValueEventRegistration {
    public final AtomicBoolean zombied = new AtomicBoolean(false);
    public ZombieEventManager listener;
    public boolean isUserInitiated;
    public final Repo repo;
    public final ConfigValueListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ConfigValueListener listener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = listener;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueEventRegistration)) {
            return false;
        }
        ValueEventRegistration registration = (ValueEventRegistration) other;
        return registration.eventListener.equals(eventListener) && registration.repo.equals(repo) && registration.spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventListener, repo, spec);
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
