// Stand-in for the installations SDK's registration status, under the name the code uses.
package registration;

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
