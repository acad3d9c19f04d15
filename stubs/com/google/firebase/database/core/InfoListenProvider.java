// Stand-in for the realtime database's ".info" listen provider.
package com.google.firebase.database.core;


/**
 * Listens on the repo's ".info" tree, whose values the repo itself keeps.
 */
public final class InfoListenProvider {
    public final Repo repo;

    public InfoListenProvider(Repo repo) {
        this.repo = repo;
    }
}
