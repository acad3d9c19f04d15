/*
 * Stores one int tag that is fixed at construction.
 */
package holders;

/**
 * A value holder tagged with the kind of value it is made for.
 */
public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
