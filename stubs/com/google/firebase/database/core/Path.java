// Stand-in for the realtime database's Path.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A location in the database tree as a list of child keys. {@link #EMPTY_PATH} is the root.
 */
public final class Path {
    public static final Path EMPTY_PATH = new Path("");

    private final List<String> segments;

    /** Splits a slash-separated path; empty parts are dropped, so "" and "/" give the root. */
    public Path(String path) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    public Path(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public final boolean isEmpty() {
        return segments.isEmpty();
    }

    /** Returns this path followed by the given one. */
    public final Path child(Path child) {
        ArrayList<String> joined = new ArrayList<>(segments);
        joined.addAll(child.segments);
        return new Path(joined);
    }

    /** The child keys from the root down. */
    public final List<String> asList() {
        return segments;
    }

    /** The last key, or null for the root. */
    public final String getBack() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && segments.equals(((Path) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (String segment : segments) {
            builder.append('/').append(segment);
        }
        return builder.toString();
    }
}
