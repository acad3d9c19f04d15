// Stand-in for the realtime database's task that adds an event registration on the repo's thread.
package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.Repo;

/**
 * Posted to the repo's thread to act on a registration made at a reference; kind 1, the one the
 * code builds, adds it.
 */
public final class AddEventRegistrationTask implements Runnable {
    public final DatabaseReference reference;
    public final ValueEventRegistration registration;
    public final int kind;

    public AddEventRegistrationTask(DatabaseReference reference, ValueEventRegistration registration, int kind) {
        this.reference = reference;
        this.registration = registration;
        this.kind = kind;
    }

    /**
     * Every kind adds the registration here, since run never reads kind.
     */
    @Override
    public final void run() {
        ((Repo) reference.repo).addEventCallback(registration);
    }
}
