package app.consent;

/**
 * Enumeration of possible values for consent status.
 */
public enum ConsentStatus {
    /**
     * Declaration order fixes the ordinal values, so add new constants at the end.
     */
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED;

    ConsentStatus() {
    }
}
