// Stand-in for the realtime database's Node, under the name the code uses.
package tree;

/**
 * One value of the database tree, kept as plain data (Map, List, String, Long, Double, Boolean).
 */
public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    /** The value; the export flag asks for priorities too, which this tree doesn't keep. */
    public final Object getValue(boolean exportFormat) {
        return value;
    }
}
