// Stand-in for the realtime database's RangedFilter.
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Value;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the children that lie between the range's start and end, bounds included, in the
 * order of the range's filter.
 */
public final class RangedFilter implements NodeFilter {
    public final QueryParams range;

    public RangedFilter(QueryParams range) {
        this.range = range;
    }

    @Override
    public IndexedNode updateFullNode(IndexedNode from, IndexedNode to, List changes) {
        Index filter = this.range.index;
        Object data = to.node == null ? null : to.node.getValue();
        if (!(data instanceof Map)) {
            // A value that is not a map is kept as it is, where the real filter turns a leaf into
            // an empty node.
            return new IndexedNode(to.node, filter);
        }
        NamedNode start = this.range.indexStartValue == null ? null : new NamedNode(this.range.indexStartName == null ? ChildKey.MIN : this.range.indexStartName, this.range.indexStartValue);
        // With no end name the bound takes every name at the end value.
        NamedNode end = this.range.indexEndValue == null ? null : new NamedNode(this.range.indexEndName == null ? new ChildKey("\uf8ff") : this.range.indexEndName, this.range.indexEndValue);
        Map kept = new LinkedHashMap();
        for (Object entry : ((Map) data).entrySet()) {
            Map.Entry child = (Map.Entry) entry;
            NamedNode key = new NamedNode(new ChildKey(String.valueOf(child.getKey())), new Value(child.getValue()));
            if ((start == null || filter.compare(start, key) <= 0) && (end == null || filter.compare(key, end) <= 0)) {
                kept.put(child.getKey(), child.getValue());
            }
        }
        // The changes argument is ignored here, while the real filter has its indexed filter
        // record the child changes into it.
        return new IndexedNode(new Value(kept), filter);
    }

    /** Children outside the range are left out. */
    @Override
    public boolean filtersNodes() {
        return true;
    }
}
