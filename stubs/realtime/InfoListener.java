// Stand-in for the realtime database's ".info" listen provider, under the name the code uses.
package realtime;

/**
 * Listens on the repo's ".info" tree, whose values the repo itself keeps.
 */
public final class InfoListener {
    public final Repo repo;

    public InfoListener(Repo repo) {
        this.repo = repo;
    }
}
