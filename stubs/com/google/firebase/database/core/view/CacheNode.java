// Stand-in for the realtime database's CacheNode.
package com.google.firebase.database.core.view;

/**
 * A cached node: the node, whether it is fully loaded and whether it was filtered.
 */
public final class CacheNode {
    public final Object indexedNode;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CacheNode(Object node, boolean fullyInitialized, boolean filtered) {
        this.indexedNode = node;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }
}
