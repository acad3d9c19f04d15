// Stand-in for the realtime database repo's auth token and listen listener, under the name the code uses.
package realtime;

/**
 * Tells the repo's connection when the auth token changes.
 */
public final class RepoListener implements RepoContext.TokenListener {
    public final Repo repo;

    public RepoListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChange(String token) {
        repo.connection.refreshAuthToken(token);
    }
}
