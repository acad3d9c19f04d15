/*
 * Owns one query's event registrations and its cached view. The constructor picks a node filter
 * from the query params, runs the cached nodes through filters and stores the result as a
 * ViewCache. generateEventsForChanges spreads one change list over five typed passes of the
 * EventGenerator. removeEventRegistration zombifies registrations and can also build CancelEvents
 * for them. Both methods read the same eventRegistrations list, so a removal changes who receives
 * later events.
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Target;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Value;
import com.google.firebase.database.core.view.filter.IndexedFilter;
import com.google.firebase.database.core.view.filter.NodeFilter;
import com.google.firebase.database.core.utilities.Flags;

import com.google.firebase.database.core.view.filter.RangedFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the event registrations of one query and derives its view cache from the query's params.
 */
public final class View {
    /**
     * Built for this query; besides generating the passes, it supplies the index used for move
     * detection.
     */
    public final EventGenerator eventGenerator;
    /**
     * Holds registrations in insertion order; both removal paths zombify whatever they take out.
     */
    public final ArrayList eventRegistrations;
    public ViewCache viewCache;
    public final ViewProcessor processor;
    public final Session query;

    public View(Session query, ViewCache initialViewCache) {
        this.query = query;
        QueryParams params = query.params;
        // This IndexedFilter always uses the plain index, whatever bounds the params have.
        IndexedFilter indexedFilter = new IndexedFilter(24, params.index);
        NodeFilter filter;
        // Params with neither start nor end sort by the index alone. Any bound switches the
        // filter to RangedFilter.
        if (params.loadsAllData()) {
            Index index = params.index;
            filter = new IndexedFilter(24, index);
        } else {
            filter = new RangedFilter(params);
        }
        this.processor = new ViewProcessor(filter);
        // Both casts require the initial cache's snapshots to be CacheNode instances; anything
        // else throws ClassCastException.
        CacheNode serverCache = (CacheNode) initialViewCache.serverSnap;
        CacheNode eventCache = (CacheNode) initialViewCache.eventSnap;
        // Each update starts from an empty node that carries the params' index.
        IndexedNode emptyNode = new IndexedNode(EmptyNode.ANY, params.index);
        IndexedNode serverNode = (IndexedNode) serverCache.indexedNode;
        // The result of this call is not kept; only the filter's result goes into the view cache.
        indexedFilter.updateFullNode(emptyNode, serverNode, null);
        IndexedNode eventNode = filter.updateFullNode(emptyNode, (IndexedNode) eventCache.indexedNode, null);
        boolean firstFlag = serverCache.fullyInitialized;
        // The server copy keeps the original server node and its fullyInitialized flag, and passes
        // false as the third argument where the event copy passes filtersNodes.
        CacheNode serverCacheCopy = new CacheNode(serverNode, firstFlag, false);
        // filtersNodes is read after the filter's update, so it reflects that update.
        boolean filtersNodes = filter.filtersNodes();
        boolean secondFlag = eventCache.fullyInitialized;
        // The event cache is the ViewCache's first argument and the server copy its last.
        this.viewCache = new ViewCache(new CacheNode(eventNode, secondFlag, filtersNodes), 21, serverCacheCopy);
        this.eventRegistrations = new ArrayList();
        this.eventGenerator = new EventGenerator(query);
    }

    /**
     * With an event registration, only that registration is considered; otherwise all stored ones
     * are. The five passes run in order 1 to 5 into one list, so the output keeps that grouping.
     */
    public final ArrayList generateEventsForChanges(ArrayList changes, IndexedNode viewport, EventRegistration eventRegistration) {
        List registrations;
        if (eventRegistration == null) {
            registrations = this.eventRegistrations;
        } else {
            // Wrapping the single registration in a one-element list lets every pass iterate the
            // same way in both cases.
            registrations = Arrays.asList(new EventRegistration[]{eventRegistration});
        }
        ArrayList events = new ArrayList();
        List moves = new ArrayList();
        Iterator iterator = changes.iterator();
        while (iterator.hasNext()) {
            Change change = (Change) iterator.next();
            // A change whose type has flag 4 and whose old and new values compare unequal under
            // the index is re-issued as type 3 with no destination. Only these records feed pass
            // 3.
            if (Flags.has(change.eventType, 4)) {
                Index index = (Index) eventGenerator.index;
                // The old node is read without a null check, so a change of type 4 must carry an
                // old indexed node.
                Value value = change.oldIndexedNode.node;
                Value value2 = change.indexedNode.node;
                // Both keys use ChildKey.MIN, so only the values decide the comparison.
                NamedNode key = new NamedNode(ChildKey.MIN, value);
                NamedNode key2 = new NamedNode(ChildKey.MIN, value2);
                // Example with Filters.NONE: values 5 and "5" both print as 5 and both names are
                // MIN, so compare returns 0 and no move is added, while 5 and 6 differ and add
                // one.
                if (index.compare(key, key2) != 0) {
                    moves.add(new Change(3, change.indexedNode, change.childKey, null));
                }
            }
        }
        // Passes 1, 2, 4 and 5 receive the full change list and pass 3 only the moves; the pass
        // number is the type handed to generateEventsForType.
        eventGenerator.generateEventsForType(events, 1, changes, registrations, viewport);
        eventGenerator.generateEventsForType(events, 2, changes, registrations, viewport);
        eventGenerator.generateEventsForType(events, 3, moves, registrations, viewport);
        eventGenerator.generateEventsForType(events, 4, changes, registrations, viewport);
        eventGenerator.generateEventsForType(events, 5, changes, registrations, viewport);
        // An empty change list still runs all five passes and returns an empty list.
        return events;
    }

    /**
     * When a cancel error is given, one CancelEvent is built for every registration stored at call
     * time, before any are removed. With no error the returned list is empty.
     */
    public final List removeEventRegistration(EventRegistration eventRegistration, DatabaseError cancelError) {
        int found;
        // With no error, Collections.emptyList is returned, which is immutable, so callers must
        // not add to it.
        List cancelEvents = cancelError != null ? new ArrayList() : Collections.emptyList();
        ArrayList registrations = this.eventRegistrations;
        if (cancelError != null) {
            ArrayList events = (ArrayList) cancelEvents;
            // Every cancel event shares the query's target.
            Target path = this.query.path;
            Iterator it = registrations.iterator();
            while (it.hasNext()) {
                // Cancel events go to every stored registration, even when only one is removed
                // below.
                events.add(new CancelEvent((EventRegistration) it.next(), cancelError, path));
            }
        }
        // Only one registration with an equal listener is removed and zombied: the first zombied
        // match if any, otherwise the last match. If nothing matches, nothing is zombied.
        if (eventRegistration != null) {
            int lastMatch = -1;
            int index = 0;
            // Example: listeners A, B, A with none zombied leave lastMatch at 2, so index 2 is
            // removed; if index 0 were already zombied, it would be taken at once.
            while (true) {
                if (index < registrations.size()) {
                    EventRegistration candidate = (EventRegistration) registrations.get(index);
                    // Matching uses the listeners' equality, not registration identity, so a
                    // different registration for the same listener also matches.
                    if (eventRegistration.eventListener.equals(candidate.eventListener)) {
                        // an already zombied match is taken at once
                        if (candidate.zombied.get()) {
                            found = index;
                            break;
                        }
                        lastMatch = index;
                    }
                    index++;
                } else {
                    found = lastMatch;
                    break;
                }
            }
            // found is -1 only when no listener matched, and then the list is left unchanged.
            if (found != -1) {
                EventRegistration removed = (EventRegistration) registrations.get(found);
                // The registration is removed before it is zombied, so the list no longer holds it then.
                registrations.remove(found);
                removed.zombify();
            }
        } else {
            // With no event registration given, every stored one is zombied in insertion order and
            // the list is then cleared.
            Iterator it2 = registrations.iterator();
            while (it2.hasNext()) {
                ((EventRegistration) it2.next()).zombify();
            }
            // After the clear, later passes without an explicit registration reach no one.
            registrations.clear();
        }
        return cancelEvents;
    }
}
