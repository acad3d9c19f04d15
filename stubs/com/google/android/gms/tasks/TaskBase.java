// Stand-in for the Play services Tasks API's base of cancellable work.
package com.google.android.gms.tasks;

/**
 * Base of work that may be tied to an owner; subclasses that have none pass null.
 */
public abstract class TaskBase {
    public final Object owner;

    protected TaskBase(Object owner) {
        this.owner = owner;
    }
}
