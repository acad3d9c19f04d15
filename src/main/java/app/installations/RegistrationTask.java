/*
 * Runs one step of installation registration for an InstallationManager, with id choosing the
 * branch. Id 0 hands off to doRegistration. Any other id reads the persisted entry, then registers
 * or refreshes it through the manager and writes the new entry back. It then caches the ID once
 * the entry is registered and reports the outcome through onError or onResult. The read and the
 * write each hold InstallationManager.LOCK plus a cross-process lock, so they are serialized with
 * other code that takes the same locks.
 */
package app.installations;

import android.text.TextUtils;

import androidx.activity.RemovedListener;

import java.io.IOException;
import java.util.Iterator;

import com.google.firebase.installations.CrossProcessLock;

import com.google.firebase.FirebaseApp;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.local.RegistrationStatus;

public final class RegistrationTask implements Runnable {
    /**
     * Selects the branch in run: 0 delegates to doRegistration, and any other value runs the
     * inline flow below.
     */
    public final int id;
    public final InstallationManager manager;
    /**
     * When true, a registered entry is refreshed even if the refresh policy says it does not need
     * it.
     */
    public final boolean forceUpdate;

    public RegistrationTask(InstallationManager manager, boolean forceUpdate, int id) {
        this.id = id;
        this.manager = manager;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.manager.doRegistration(this.forceUpdate);
                return;
            default:
                InstallationManager installationManager = this.manager;
                boolean forceUpdate = this.forceUpdate;
                PersistedInstallationEntry installationEntry;
                // The JVM lock guards threads in this process, and CrossProcessLock also guards other
                // processes. If acquire returns null, the read still happens without it.
                synchronized (InstallationManager.LOCK) {
                    FirebaseApp app = installationManager.app;
                    app.checkNotDeleted();
                    CrossProcessLock processLock = CrossProcessLock.acquire(app.applicationContext);
                    try {
                        installationEntry = installationManager.store.readEntry();
                    } finally {
                        if (processLock != null) {
                            processLock.releaseAndClose();
                        }
                    }
                }
                PersistedInstallationEntry updatedEntry;
                try {
                    RegistrationStatus status = installationEntry.registrationStatus;
                    // An entry that failed or was never registered goes through a full
                    // registration instead of a refresh.
                    if (status == RegistrationStatus.REGISTER_ERROR || status == RegistrationStatus.UNREGISTERED) {
                        updatedEntry = installationManager.register(installationEntry);
                    } else {
                        // Without forceUpdate, a registered entry that the policy still accepts
                        // ends the task here, with no write and no callback.
                        if (!forceUpdate) {
                            if (!installationManager.refreshPolicy.needsRefresh(installationEntry)) {
                                return;
                            }
                        }
                        updatedEntry = installationManager.refresh(installationEntry);
                    }
                } catch (RegistrationException e) {
                    // A failed register or refresh is reported and nothing is written, so the
                    // stored entry stays as it was read.
                    installationManager.onError(e);
                    return;
                }
                // The write takes both locks again because they were released before the register
                // or refresh call.
                synchronized (InstallationManager.LOCK) {
                    FirebaseApp writeApp = installationManager.app;
                    writeApp.checkNotDeleted();
                    CrossProcessLock writeLock = CrossProcessLock.acquire(writeApp.applicationContext);
                    try {
                        installationManager.store.writeEntry(updatedEntry);
                    } finally {
                        if (writeLock != null) {
                            writeLock.releaseAndClose();
                        }
                    }
                }
                synchronized (installationManager) {
                    // Listeners are only consulted when the installation ID differs between the
                    // entry as read and the updated entry.
                    if (installationManager.listeners.size() != 0 && !TextUtils.equals(installationEntry.firebaseInstallationId, updatedEntry.firebaseInstallationId)) {
                        Iterator it = installationManager.listeners.iterator();
                        if (it.hasNext()) {
                            RemovedListener.cast(it.next());
                            throw null;
                        }
                    }
                }
                // Only a REGISTERED entry updates cachedId, and the manager's own monitor guards
                // that field.
                if (updatedEntry.registrationStatus == RegistrationStatus.REGISTERED) {
                    String installationId = updatedEntry.firebaseInstallationId;
                    synchronized (installationManager) {
                        installationManager.cachedId = installationId;
                    }
                }
                // An entry with REGISTER_ERROR goes to onError as a RegistrationException, and
                // NOT_GENERATED or ATTEMPT_MIGRATION go to onError as the IOException. Any other
                // status, such as REGISTERED, goes to onResult; for example, an updated entry with
                // NOT_GENERATED produces the retry message.
                RegistrationStatus updatedStatus = updatedEntry.registrationStatus;
                if (updatedStatus == RegistrationStatus.REGISTER_ERROR) {
                    installationManager.onError(new RegistrationException());
                    return;
                } else if (updatedStatus == RegistrationStatus.NOT_GENERATED || updatedStatus == RegistrationStatus.ATTEMPT_MIGRATION) {
                    installationManager.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    installationManager.onResult(updatedEntry);
                    return;
                }
        }
    }
}
