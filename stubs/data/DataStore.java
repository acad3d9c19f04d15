// Stand-in for the realtime database's holder of the ".info" data, under the name the code uses.
package data;

/**
 * Built by the repository for its ".info" values; kind tells it from the other roles merged under
 * the same shape.
 */
public final class DataStore {
    public final int kind;

    public DataStore(int kind) {
        this.kind = kind;
    }
}
