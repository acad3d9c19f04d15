// Stand-in for the realtime database's UserWriteRecord, under the name the code uses.
package realtime;

import tree.Node;

/**
 * One local write waiting for the server: an overwrite of a node or a merge of children.
 */
public final class WriteRecord {
    public final long writeId;
    public final Path path;
    private final Node overwrite;
    private final CompoundWrite merge;

    public WriteRecord(long writeId, Path path, Node overwrite, CompoundWrite merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = merge;
    }

    public final boolean isOverwrite() {
        return overwrite != null;
    }

    public final Node overwrite() {
        return overwrite;
    }

    public final CompoundWrite merge() {
        return merge;
    }
}
