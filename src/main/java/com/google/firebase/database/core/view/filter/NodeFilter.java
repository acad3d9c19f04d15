package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.IndexedNode;

import java.util.List;

/**
 * Turns the cached node of a query into the one it shows after new data arrives.
 */
public interface NodeFilter {
    /**
     * Returns the node to keep; changes, when given, collects what differs between the two.
     */
    IndexedNode updateFullNode(IndexedNode from, IndexedNode to, List changes);

    /**
     * True when the filter leaves out some children, so the result may be partial.
     */
    boolean filtersNodes();
}
