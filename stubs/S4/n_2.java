// Stand-in for the realtime database's RepoManager under the short name the code calls.
package S4;

import java.util.HashMap;

import realtime.RepoInfo;

/**
 * Keeps one repo per app and database address.
 */
public final class n_2 {
    private static final HashMap<String, l_2> REPOS = new HashMap<>();

    private n_2() {
    }

    /** Returns the repo for this app and address, made on first use. */
    public static l_2 a(q4.h_2 app, RepoInfo info) {
        synchronized (REPOS) {
            String key = System.identityHashCode(app) + "/" + info;
            l_2 repo = REPOS.get(key);
            if (repo == null) {
                repo = new l_2(info, app);
                REPOS.put(key, repo);
            }
            return repo;
        }
    }
}
