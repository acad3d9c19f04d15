package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.Position;

import java.util.List;

/**
 * Turns the cached position of a session into the one it shows after new data arrives.
 */
public interface SortStrategy {
    /**
     * Returns the position to keep; changes, when given, collects what differs between the two.
     */
    Position sort(Position from, Position to, List changes);

    /**
     * True when the strategy leaves out some children, so the result may be partial.
     */
    boolean hasPending();
}
