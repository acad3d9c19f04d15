// Stand-in for the realtime database's UserWriteRecord.
package com.google.firebase.database.core;


import com.google.firebase.database.snapshot.Node;

/**
 * One local write waiting for the server: an overwrite of a node or a merge of children.
 */
public final class UserWriteRecord {
    public final long writeId;
    public final Path path;
    private final Node overwrite;
    private final CompoundWrite merge;

    public UserWriteRecord(long writeId, Path path, Node overwrite, CompoundWrite merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public final boolean isOverwrite() {
        return overwrite != null;
    }

    /**
     * Null for a merge here, unlike the library, which throws; getMerge acts likewise.
     */
    public final Node getOverwrite() {
        return overwrite;
    }

    public final CompoundWrite getMerge() {
        return merge;
    }
}
