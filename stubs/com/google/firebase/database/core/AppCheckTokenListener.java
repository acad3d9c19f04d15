// Stand-in for the realtime database repo's app check token listener.
package com.google.firebase.database.core;


/**
 * Tells the repo's connection when the app check token changes.
 */
public final class AppCheckTokenListener implements TokenChangeListener {
    public final Repo repo;

    public AppCheckTokenListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChange(String token) {
        repo.connection.refreshAppCheckToken(token);
    }
}
