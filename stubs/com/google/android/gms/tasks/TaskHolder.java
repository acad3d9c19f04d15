// Stand-in for a Play services Tasks API helper: a kind and what it
// carries (kind 2 a CountDownLatch, other kinds a TaskImpl to finish).
package com.google.android.gms.tasks;

/**
 * Pairs a kind with its payload.
 */
public final class TaskHolder {
    public final int kind;
    public final Object payload;

    public TaskHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
