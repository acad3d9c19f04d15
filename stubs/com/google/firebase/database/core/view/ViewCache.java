// Stand-in for the realtime database's ViewCache (a pair of cache states).
package com.google.firebase.database.core.view;

/**
 * The two cached states of one view: as the server sent it and as the view shows it.
 */
public final class ViewCache {
    public final Object serverSnap;
    public final Object eventSnap;

    /** kind only tells this pair from the other roles merged under the same shape. */
    public ViewCache(Object eventSnap, int kind, Object serverSnap) {
        this.eventSnap = eventSnap;
        this.serverSnap = serverSnap;
    }
}
