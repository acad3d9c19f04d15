package runtime;

import java.io.Serializable;

/**
 * The ascending flag chosen in the sort dialog, shared between its radio listener and its apply
 * button until the dialog closes.
 */
public final class SortByOrderState implements Serializable {
    public boolean value;
}
