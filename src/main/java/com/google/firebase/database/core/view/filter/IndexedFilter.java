/*
 * Ignores the from node and the changes list: updateFullNode rewraps the new node's value under
 * this filter's index. filtersNodes always reports false because no child is dropped.
 */
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;

import java.util.List;

/**
 * Keeps every child and orders it by the index. The kind is the one its callers pass, 24.
 */
public final class IndexedFilter implements NodeFilter {
    public final int kind;
    public final Index index;

    public IndexedFilter(int kind, Index filter) {
        this.kind = kind;
        this.index = filter;
    }

    /**
     * The new value replaces the old one whole, ordered by this filter's index. Its callers pass
     * no changes list.
     */
    @Override
    public IndexedNode updateFullNode(IndexedNode from, IndexedNode to, List changes) {
        // Example: from holding a and to holding b yields b under this filter's index, even if to
        // carried a different index.
        return new IndexedNode(to.node, this.index);
    }

    @Override
    public boolean filtersNodes() {
        return false;
    }
}
