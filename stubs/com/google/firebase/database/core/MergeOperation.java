// Stand-in for the realtime database's apply-user-merge step.
package com.google.firebase.database.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Applies a restored merge to a sync tree; with no views registered on that tree it raises no
 * events.
 */
public final class MergeOperation implements Callable<List> {
    public final SyncTree tree;
    public final Path path;
    public final CompoundWrite merge;
    public final long writeId;
    public final CompoundWrite resolved;

    public MergeOperation(SyncTree tree, Path path, CompoundWrite merge, long writeId, CompoundWrite resolved) {
        this.tree = tree;
        this.path = path;
        this.merge = merge;
        this.writeId = writeId;
        this.resolved = resolved;
    }

    @Override
    public List call() {
        // Records nothing, unlike the library's sync tree, which adds the merge to its pending
        // writes.
        return Collections.emptyList();
    }
}
