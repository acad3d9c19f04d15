// Stand-in for the installations SDK's PersistedInstallationEntry.
package com.google.firebase.installations.local;

/**
 * One installation: its id and its registration status.
 */
public final class PersistedInstallationEntry {
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;

    public PersistedInstallationEntry(String id, RegistrationStatus status) {
        this.firebaseInstallationId = id;
        this.registrationStatus = status;
    }
}
