package com.google.firebase.database.core.view;

import com.google.firebase.database.Callback;
import com.google.firebase.database.core.PendingAction;
import com.google.firebase.database.core.Target;
import com.google.firebase.database.snapshot.Filter;
import com.google.firebase.database.snapshot.Kind;
import com.google.firebase.database.snapshot.Key;
import com.google.firebase.database.snapshot.Marker;
import com.google.firebase.database.snapshot.Position;
import com.google.firebase.database.snapshot.Value;
import com.google.firebase.database.core.view.filter.Sorter;
import com.google.firebase.database.core.view.filter.SortStrategy;
import com.google.firebase.database.core.utilities.Chars;
import com.google.firebase.database.core.utilities.Flags;

import com.google.firebase.database.core.view.filter.RangedFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the pending actions for one session and derives the sort state from the session's range.
 */
public final class ActionManager {
    public final EventGenerator sorter;
    public final ArrayList actions;
    public ViewCache pending;
    public final Resolver resolver;
    public final Session session;

    public ActionManager(Session session, ViewCache processLock) {
        this.session = session;
        PlaybackRange playbackRange = session.data;
        Sorter baseSorter = new Sorter(24, playbackRange.info);
        SortStrategy strategy;
        // A range with neither start nor end sorts by the filter alone. Any bound switches the
        // strategy to RecycleBinDao.
        if (playbackRange.isNone()) {
            Filter filter = playbackRange.info;
            strategy = new Sorter(24, filter);
        } else {
            strategy = new RangedFilter(playbackRange);
        }
        this.resolver = new Resolver(strategy);
        CacheNode firstState = (CacheNode) processLock.serverSnap;
        CacheNode secondState = (CacheNode) processLock.eventSnap;
        Position position = new Position(Kind.ANY, playbackRange.info);
        Position position2 = (Position) firstState.indexedNode;
        // The result of this call is not kept; only the strategy's result goes into the new lock.
        baseSorter.sort(position, position2, null);
        Position position4 = strategy.sort(position, (Position) secondState.indexedNode, null);
        boolean firstFlag = firstState.fullyInitialized;
        CacheNode firstCopy = new CacheNode(position2, firstFlag, false);
        // hasPending is read after the strategy's sort, so it reflects that sort.
        boolean hasPending = strategy.hasPending();
        boolean secondFlag = secondState.fullyInitialized;
        this.pending = new ViewCache(new CacheNode(position4, secondFlag, hasPending), 21, firstCopy);
        this.actions = new ArrayList();
        this.sorter = new EventGenerator(session);
    }

    /**
     * With a pending action, only that action is considered; otherwise all stored actions are. The
     * five passes run in order 1 to 5 into one list, so the output keeps that grouping.
     */
    public final ArrayList collectActions(ArrayList list, Position viewport, PendingAction pendingAction) {
        List list2;
        if (pendingAction == null) {
            list2 = this.actions;
        } else {
            list2 = Arrays.asList(new PendingAction[]{pendingAction});
        }
        List list3 = list2;
        EventGenerator eventSorter = this.sorter;
        ArrayList arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ChangeRecord change = (ChangeRecord) iterator.next();
            // A change whose type has flag 4 and whose old and new values compare unequal under
            // the filter is re-issued as type 3 with no destination. Only these records feed pass
            // 3.
            if (Flags.has(change.type, 4)) {
                Filter filter = (Filter) eventSorter.index;
                Value value = change.to.value;
                Value value2 = change.from.value;
                // Both keys use Marker.MIN, so only the values decide the comparison.
                Key key = new Key(Marker.MIN, value);
                Key key2 = new Key(Marker.MIN, value2);
                if (filter.compare(key, key2) != 0) {
                    arrayList2.add(new ChangeRecord(3, change.from, change.value, null));
                }
            }
        }
        eventSorter.generateEventsForType(arrayList, 1, list, list3, viewport);
        eventSorter.generateEventsForType(arrayList, 2, list, list3, viewport);
        eventSorter.generateEventsForType(arrayList, 3, arrayList2, list3, viewport);
        eventSorter.generateEventsForType(arrayList, 4, list, list3, viewport);
        eventSorter.generateEventsForType(arrayList, 5, list, list3, viewport);
        return arrayList;
    }

    /**
     * When a callback is given, one CancelAction is built for every action stored at call time,
     * before any are removed. With no callback the returned list is empty.
     */
    public final List takeActions(PendingAction pendingAction, Callback callback) {
        int found;
        List cancelActions = callback != null ? new ArrayList() : Collections.emptyList();
        ArrayList arrayList = this.actions;
        if (callback != null) {
            ArrayList arrayList2 = (ArrayList) cancelActions;
            char[] chars = Chars.values;
            Target target = this.session.target;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(new CancelAction((PendingAction) it.next(), callback, target));
            }
        }
        // Only one action with an equal context is removed and run: the first cancelled match if
        // any, otherwise the last match. If nothing matches, nothing runs.
        if (pendingAction != null) {
            int lastMatch = -1;
            int index = 0;
            while (true) {
                if (index < arrayList.size()) {
                    PendingAction candidate = (PendingAction) arrayList.get(index);
                    if (pendingAction.context.equals(candidate.context)) {
                        // an already cancelled match is taken at once
                        if (candidate.cancelled.get()) {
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
            if (found != -1) {
                PendingAction removed = (PendingAction) arrayList.get(found);
                // The action is removed before it runs, so the list no longer holds it during run.
                arrayList.remove(found);
                removed.run();
            }
        } else {
            // With no pending action, every stored action runs in insertion order and the list is
            // then cleared.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((PendingAction) it2.next()).run();
            }
            arrayList.clear();
        }
        return cancelActions;
    }
}
