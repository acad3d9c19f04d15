// Stand-in for the realtime database's EventGenerator.
package com.google.firebase.database.core.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks, for one query, the changes of one type that its registrations are told about, in the
 * order they came. {@link #index} is the query's filter.
 */
public final class EventGenerator {
    public final Object index;

    public EventGenerator(Session session) {
        this.index = session.params.index;
    }

    /**
     * Adds the changes of the given type to events, once each; the registrations all take every
     * change of a value query, and the viewport is the node they were read from.
     */
    public final void generateEventsForType(ArrayList events, int type, List changes, List registrations, Object viewport) {
        if (registrations.isEmpty()) {
            return;
        }
        // Unlike the real EventGenerator, which sorts matching changes by the query's index and
        // adds an event per responding registration, this stub adds each matching change once,
        // unsorted, ignoring viewport.
        for (Object change : changes) {
            if (((Change) change).eventType == type) {
                events.add(change);
            }
        }
    }
}
