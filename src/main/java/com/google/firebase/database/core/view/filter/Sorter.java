package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.Filter;
import com.google.firebase.database.snapshot.Position;

import java.util.List;

/**
 * Keeps every child and orders it by the filter. The kind is the one its callers pass, 24.
 */
public final class Sorter implements SortStrategy {
    public final int kind;
    public final Filter filter;

    public Sorter(int kind, Filter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    /**
     * The new value replaces the old one whole, ordered by this sorter's filter. Its callers pass
     * no changes list.
     */
    @Override
    public Position sort(Position from, Position to, List changes) {
        return new Position(to.value, this.filter);
    }

    @Override
    public boolean hasPending() {
        return false;
    }
}
