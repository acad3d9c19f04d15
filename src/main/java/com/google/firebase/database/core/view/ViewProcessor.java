/*
 * Holds only the filter it is given; the field is final and nothing in this class calls the
 * filter.
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.view.filter.NodeFilter;

/**
 * Applies changes to one query's cached nodes through the query's node filter.
 */
public final class ViewProcessor {
    public final NodeFilter filter;

    public ViewProcessor(NodeFilter strategy) {
        this.filter = strategy;
    }
}
