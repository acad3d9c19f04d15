// Stand-in for the realtime database's Path under the short name the code calls.
package S4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A location in the database tree as a list of child keys. {@link #I} is the root.
 */
public final class f_2 {
    public static final f_2 I = new f_2("");

    private final List<String> segments;

    /** Splits a slash-separated path; empty parts are dropped, so "" and "/" give the root. */
    public f_2(String path) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    private f_2(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public final boolean isEmpty() {
        return segments.isEmpty();
    }

    /** Returns this path followed by the given one. */
    public final f_2 f(f_2 child) {
        ArrayList<String> joined = new ArrayList<>(segments);
        joined.addAll(child.segments);
        return new f_2(joined);
    }

    /** The child keys from the root down. */
    public final List<String> segments() {
        return segments;
    }

    /** The last key, or null for the root. */
    public final String lastKey() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && segments.equals(((f_2) other).segments);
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
