// Stand-in for the realtime database repo's auth token and listen listener.
package com.google.firebase.database.core;


/**
 * Tells the repo's connection when the auth token changes.
 */
public final class AuthTokenListener implements TokenChangeListener {
    public final Repo repo;

    public AuthTokenListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChange(String token) {
        repo.connection.refreshAuthToken(token);
    }
}
