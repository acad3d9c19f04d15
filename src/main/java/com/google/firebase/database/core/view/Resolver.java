package com.google.firebase.database.core.view;

import com.google.firebase.database.core.view.filter.SortStrategy;

/**
 * Applies changes to one session's cached positions through the session's sort strategy.
 */
public final class Resolver {
    public final SortStrategy strategy;

    public Resolver(SortStrategy strategy) {
        this.strategy = strategy;
    }
}
