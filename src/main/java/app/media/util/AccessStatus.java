/*
 * Three values let callers tell a known denial apart from an unknown state.
 */
package app.media.util;

/**
 * What the vendor permission checker could learn about a permission.
 */
public enum AccessStatus {
    ENABLED,
    DISABLED,
    NO_INFO
}
