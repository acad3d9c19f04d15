/*
 * Keeps one installation entry in memory and runs registration work on a single background thread,
 * so requests are handled one at a time, in the order they were submitted. register and refresh
 * return new entries marked REGISTERED rather than changing the one passed in. Store guards its
 * reads and writes with its own lock, and RefreshPolicy flags any entry not yet registered.
 * Results and failures are only logged.
 */
package app.installations;

import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.local.RegistrationStatus;

/**
 * Stand-in for the installations SDK's manager. There is no installations server: registering
 * gives the installation a locally made id, and the entry is kept in memory for the process.
 */
public final class InstallationManager {
    public static final Object LOCK = new Object();

    public final FirebaseApp app;
    public final Store store = new Store();
    public final RefreshPolicy refreshPolicy = new RefreshPolicy();
    public final ArrayList listeners = new ArrayList();
    public String cachedId;
    /**
     * A daemon thread never keeps the process alive. A single thread means tasks never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Installations");
        thread.setDaemon(true);
        return thread;
    });

    public InstallationManager(FirebaseApp app) {
        this.app = app;
    }

    /** Reads, registers or refreshes, and stores the entry on the manager's own thread. */
    public final void doRegistration(boolean forceRefresh) {
        // Returns at once; the work runs later on the executor thread.
        executor.execute(new RegistrationTask(this, forceRefresh, 1));
    }

    public final PersistedInstallationEntry register(PersistedInstallationEntry entry) throws RegistrationException {
        // An existing id is kept. Otherwise a random UUID loses its four dashes, leaving 32 hex
        // digits, and is cut to the first 22.
        String id = entry.firebaseInstallationId != null ? entry.firebaseInstallationId : UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        return new PersistedInstallationEntry(id, RegistrationStatus.REGISTERED);
    }

    public final PersistedInstallationEntry refresh(PersistedInstallationEntry entry) throws RegistrationException {
        // The id carries over unchanged, even when null; only the status is set.
        return new PersistedInstallationEntry(entry.firebaseInstallationId, RegistrationStatus.REGISTERED);
    }

    public final void onError(Exception error) {
        Log.w("Firebase-Installations", "Registration failed", error);
    }

    public final void onResult(PersistedInstallationEntry entry) {
        Log.d("Firebase-Installations", "Installation " + entry.firebaseInstallationId + " is " + entry.registrationStatus);
    }

    /** Where the entry is kept. */
    public static final class Store {
        /**
         * Starts with no id and NOT_GENERATED, so the first needsRefresh call returns true.
         */
        private PersistedInstallationEntry entry = new PersistedInstallationEntry(null, RegistrationStatus.NOT_GENERATED);

        public final synchronized PersistedInstallationEntry readEntry() {
            return entry;
        }

        public final synchronized void writeEntry(PersistedInstallationEntry entry) {
            this.entry = entry;
        }
    }

    /** Decides whether a registered entry must be refreshed without being asked to. */
    public static final class RefreshPolicy {
        public final boolean needsRefresh(PersistedInstallationEntry entry) {
            // Only REGISTERED passes; NOT_GENERATED or any other status calls for a refresh.
            return entry.registrationStatus != RegistrationStatus.REGISTERED;
        }
    }
}
