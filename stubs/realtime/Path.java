// Stand-in for the realtime database's Path, under the name the connection code uses.
package realtime;

import java.util.List;

/**
 * A location in the database tree as its child keys from the root.
 */
public final class Path {
    private final List<String> segments;

    public Path(List<String> segments) {
        this.segments = segments;
    }

    public final List<String> segments() {
        return segments;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
