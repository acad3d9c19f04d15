// Stand-in for the realtime database's event generator, under the short name the code uses.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import ads2.ChangeRecord;
import ads2.Session;

/**
 * Picks, for one query, the changes of one type that its registrations are told about, in the
 * order they came. {@link #H} is the query's filter.
 */
public final class Z1_2 {
    public final Object H;

    public Z1_2(Session session) {
        this.H = session.data.info;
    }

    /**
     * Adds the changes of the given type to events, once each; the registrations all take every
     * change of a value query, and the viewport is the node they were read from.
     */
    public final void m(ArrayList events, int type, List changes, List registrations, Object viewport) {
        if (registrations.isEmpty()) {
            return;
        }
        for (Object change : changes) {
            if (((ChangeRecord) change).type == type) {
                events.add(change);
            }
        }
    }
}
