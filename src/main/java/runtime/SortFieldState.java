package runtime;

import java.io.Serializable;

/**
 * The sort field or column count chosen in a dialog, shared between its radio listener and its
 * apply button until the dialog closes.
 */
public final class SortFieldState implements Serializable {
    public int value;
}
