// Stand-in for the realtime database's RangedFilter.
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.core.view.PlaybackRange;
import com.google.firebase.database.snapshot.Filter;
import com.google.firebase.database.snapshot.Key;
import com.google.firebase.database.snapshot.Marker;
import com.google.firebase.database.snapshot.Position;
import com.google.firebase.database.snapshot.Value;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the children that lie between the range's start and end, bounds included, in the
 * order of the range's filter.
 */
public final class RangedFilter implements SortStrategy {
    public final PlaybackRange range;

    public RangedFilter(PlaybackRange range) {
        this.range = range;
    }

    @Override
    public Position sort(Position from, Position to, List changes) {
        Filter filter = this.range.info;
        Object data = to.value == null ? null : to.value.getValue();
        if (!(data instanceof Map)) {
            return new Position(to.value, filter);
        }
        Key start = this.range.start == null ? null : new Key(this.range.startName == null ? Marker.MIN : this.range.startName, this.range.start);
        // With no end name the bound takes every name at the end value.
        Key end = this.range.end == null ? null : new Key(this.range.endName == null ? new Marker("\uf8ff") : this.range.endName, this.range.end);
        Map kept = new LinkedHashMap();
        for (Object entry : ((Map) data).entrySet()) {
            Map.Entry child = (Map.Entry) entry;
            Key key = new Key(new Marker(String.valueOf(child.getKey())), new Value(child.getValue()));
            if ((start == null || filter.compare(start, key) <= 0) && (end == null || filter.compare(key, end) <= 0)) {
                kept.put(child.getKey(), child.getValue());
            }
        }
        return new Position(new Value(kept), filter);
    }

    /** Children outside the range are left out. */
    @Override
    public boolean hasPending() {
        return true;
    }
}
