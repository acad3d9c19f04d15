// Stand-in for the installations SDK's registration status.
package com.google.firebase.installations.local;

/**
 * Where an installation stands with the installations service.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
