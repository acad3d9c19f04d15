// Stand-in for the realtime database's deferred value provider, under the name the code uses.
package realtime;

/**
 * Reads the current value at a path of a sync tree when server values are resolved.
 */
public final class TreeValueProvider {
    public final SyncTree tree;
    public final Path path;

    public TreeValueProvider(SyncTree tree, Path path) {
        this.tree = tree;
        this.path = path;
    }
}
