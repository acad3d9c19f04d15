// Stand-in for the realtime database's QuerySpec.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;
import java.util.Objects;


/**
 * A path together with its query parameters. Null parameters mean the default query: the whole
 * node at the path, unfiltered.
 */
public final class QuerySpec {
    public final Path path;
    public final Object params;

    public QuerySpec(Path path, Object params) {
        this.path = path;
        this.params = params;
    }

    /** The default query at a path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        // The real class uses QueryParams.DEFAULT_PARAMS here; this stub marks the default query
        // with null params instead.
        return new QuerySpec(path, null);
    }

    /** True for the default query. */
    public final boolean isDefault() {
        return params == null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuerySpec)) {
            return false;
        }
        QuerySpec spec = (QuerySpec) other;
        return path.equals(spec.path) && Objects.equals(params, spec.params);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + Objects.hashCode(params);
    }

    @Override
    public String toString() {
        return path + ":" + (params == null ? "{}" : params);
    }
}
