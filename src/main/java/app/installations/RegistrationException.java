/*
 * Checked exception with one fixed message; callers cannot set a cause or custom text.
 */
package app.installations;

/**
 * Stand-in for the installations SDK's exception: registering or refreshing an installation
 * failed.
 */
public final class RegistrationException extends Exception {
    public RegistrationException() {
        super("Firebase Installations Service is unavailable. Please try again later.");
    }
}
