// Stand-in for the installations SDK's persisted installation entry, under the name the code uses.
package registration;

/**
 * One installation: its id and its registration status.
 */
public final class InstallationEntry {
    public final String id;
    public final RegistrationStatus status;

    public InstallationEntry(String id, RegistrationStatus status) {
        this.id = id;
        this.status = status;
    }
}
