// Stand-in for the realtime database's apply-user-overwrite step.
package com.google.firebase.database.core;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.firebase.database.snapshot.Node;

/**
 * Applies a restored overwrite to a sync tree; with no views registered on that tree it raises
 * no events.
 */
public final class OverwriteOperation implements Callable<List> {
    public final SyncTree tree;
    public final Path path;
    public final Node node;
    public final long writeId;
    public final Node resolved;

    public OverwriteOperation(SyncTree tree, Path path, Node node, long writeId, Node resolved) {
        this.tree = tree;
        this.path = path;
        this.node = node;
        this.writeId = writeId;
        this.resolved = resolved;
    }

    @Override
    public List call() {
        // Records nothing, unlike the library's sync tree, which adds the overwrite to its pending
        // writes.
        return Collections.emptyList();
    }
}
