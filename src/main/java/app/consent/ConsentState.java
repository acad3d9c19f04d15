package app.consent;

import H.j_2;

/**
 * Mutable holder with public fields; they stay false or null until a caller assigns them.
 */
public final class ConsentState {
    public boolean isAvailable;
    public String text;
    public j_2 form;
}
