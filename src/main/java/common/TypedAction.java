package common;

/**
 * An action tagged with the kind of work it stands for.
 */
public final class TypedAction {
    public final int kind;

    public TypedAction(int kind) {
        this.kind = kind;
    }
}
