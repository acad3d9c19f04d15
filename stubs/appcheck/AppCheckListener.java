// Stand-in for the realtime database repo's app check token listener, under the name the code uses.
package appcheck;

import realtime.Repo;
import realtime.RepoContext;

/**
 * Tells the repo's connection when the app check token changes.
 */
public final class AppCheckListener implements RepoContext.TokenListener {
    public final Repo repo;

    public AppCheckListener(Repo repo) {
        this.repo = repo;
    }

    @Override
    public void onTokenChange(String token) {
        repo.connection.refreshAppCheckToken(token);
    }
}
