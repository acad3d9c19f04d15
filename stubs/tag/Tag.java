// Stand-in for Play services' Feature descriptor, under the name the code uses.
package tag;

/**
 * Names one API feature.
 */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
