package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Target;
import com.google.firebase.database.snapshot.Filters;

/**
 * Pairs a target with its playback range. Equality and hash cover both parts.
 */
public final class Session {
    public final PlaybackRange data;
    public final Target target;

    public Session(Target target, PlaybackRange data) {
        this.target = target;
        this.data = data;
    }

    /**
     * The shared empty range is used, so any such sessions for equal targets are equal.
     */
    public static Session forTarget(Target target) {
        return new Session(target, PlaybackRange.EMPTY);
    }

    /**
     * A default session needs no start, no end and no filter. isNone alone ignores the filter.
     */
    public final boolean isDefault() {
        return this.data.isNone() && this.data.info.equals(Filters.NONE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Session.class == obj.getClass()) {
            Session session = (Session) obj;
            if (!this.target.equals(session.target)) {
                return false;
            }
            return this.data.equals(session.data);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.target.hashCode() * 31) + this.data.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.target + ":" + this.data;
    }
}
