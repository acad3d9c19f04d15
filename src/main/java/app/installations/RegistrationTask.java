package app.installations;

import android.text.TextUtils;

import androidx.activity.o_2;

import java.io.IOException;
import java.util.Iterator;

import com.google.firebase.installations.CrossProcessLock;

import com.google.firebase.FirebaseApp;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.local.RegistrationStatus;

/**
 * id 0 runs doRegistration with the given force flag; any other id reads, updates and stores the
 * entry here.
 */
public final class RegistrationTask implements Runnable {
    public final int id;
    public final InstallationManager manager;
    public final boolean forceUpdate;

    public RegistrationTask(InstallationManager installationManager, boolean z, int i) {
        this.id = i;
        this.manager = installationManager;
        this.forceUpdate = z;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.manager.doRegistration(this.forceUpdate);
                return;
            default:
                InstallationManager installationManager = this.manager;
                boolean z = this.forceUpdate;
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
                    // Failed or unregistered entries are registered afresh. Others are refreshed
                    // only when forced or when the policy asks for it; otherwise nothing is stored
                    // or reported.
                    if (status == RegistrationStatus.REGISTER_ERROR || status == RegistrationStatus.UNREGISTERED) {
                        updatedEntry = installationManager.register(installationEntry);
                    } else {
                        if (!z) {
                            if (!installationManager.refreshPolicy.needsRefresh(installationEntry)) {
                                return;
                            }
                        }
                        updatedEntry = installationManager.refresh(installationEntry);
                    }
                } catch (RegistrationException e) {
                    installationManager.onError(e);
                    return;
                }
                synchronized (InstallationManager.LOCK) {
                    FirebaseApp app2 = installationManager.app;
                    app2.checkNotDeleted();
                    CrossProcessLock processLock2 = CrossProcessLock.acquire(app2.applicationContext);
                    try {
                        // The write uses the same two locks as the read above.
                        installationManager.store.writeEntry(updatedEntry);
                    } finally {
                        if (processLock2 != null) {
                            processLock2.releaseAndClose();
                        }
                    }
                }
                synchronized (installationManager) {
                    // Listeners are involved only when the id actually changed.
                    if (installationManager.listeners.size() != 0 && !TextUtils.equals(installationEntry.firebaseInstallationId, updatedEntry.firebaseInstallationId)) {
                        Iterator it = installationManager.listeners.iterator();
                        if (it.hasNext()) {
                            o_2.C(it.next());
                            throw null;
                        }
                    }
                }
                // Only a registered entry replaces the cached id.
                if (updatedEntry.registrationStatus == RegistrationStatus.REGISTERED) {
                    String str = updatedEntry.firebaseInstallationId;
                    synchronized (installationManager) {
                        installationManager.cachedId = str;
                    }
                }
                // The outcome is reported after the write, so callers see the stored state.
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
