package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Target;
import com.google.firebase.database.snapshot.Filters;

/**
 * Pairs a path with its query params. Equality and hash cover both parts.
 */
public final class Session {
    public final QueryParams params;
    public final Target path;

    public Session(Target target, QueryParams data) {
        this.path = target;
        this.params = data;
    }

    /**
     * The shared default params are used, so any such sessions for equal paths are equal.
     */
    public static Session defaultQueryAtPath(Target target) {
        return new Session(target, QueryParams.DEFAULT_PARAMS);
    }

    /**
     * A default session needs no start, no end and no index. loadsAllData alone ignores the index.
     */
    public final boolean isDefault() {
        return this.params.loadsAllData() && this.params.index.equals(Filters.NONE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Session.class == obj.getClass()) {
            Session session = (Session) obj;
            if (!this.path.equals(session.path)) {
                return false;
            }
            return this.params.equals(session.params);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.path.hashCode() * 31) + this.params.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.path + ":" + this.params;
    }
}
