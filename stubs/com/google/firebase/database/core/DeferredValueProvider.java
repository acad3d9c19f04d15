// Stand-in for the realtime database's deferred value provider.
package com.google.firebase.database.core;


/**
 * Reads the current value at a path of a sync tree when server values are resolved.
 */
public final class DeferredValueProvider {
    public final SyncTree tree;
    public final Path path;

    public DeferredValueProvider(SyncTree tree, Path path) {
        this.tree = tree;
        this.path = path;
    }
}
