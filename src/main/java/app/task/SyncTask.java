/*
 * Fills a shared AtomicReference from a MeasurementService and wakes a thread waiting on that
 * reference's monitor. Kinds 1 through 4 and the default each read one config-store value for the
 * current app id, each with its own flag. Kind 0 instead hands the reference to a
 * ServiceCallRunnable posted on the service client.
 */
package app.task;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.ServiceCallRunnable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads a value according to kind into result and wakes the thread waiting on result.
 */
public final class SyncTask implements Runnable {
    public final int kind;
    public final MeasurementService owner;
    /**
     * Shared with the waiting thread; it is set and notified under its own monitor, so the waiter
     * must wait on this same object.
     */
    public final AtomicReference result;

    public SyncTask(final MeasurementService owner, final AtomicReference result, final int kind) {
        this.kind = kind; this.owner = owner; this.result = result;
    }

    @Override
    public final void run() {
        switch(kind) {
           case 0: {
                    final MeasurementService service = this.owner;
                    // The default event params are read first and passed along with the app info
                    // to the posted call.
                    final Bundle params = service.settings().defaultEventParams.read();
                    final ServiceClient client = service.serviceClient();
                    client.checkOnWorker();
                    // Both client checks run before any app info is built or any call is posted.
                    client.checkInitialized();
                    AppInfo appInfo = client.buildAppInfo(false);
                    // This branch neither sets nor notifies result itself; the posted
                    // ServiceCallRunnable receives the reference instead.
                    client.post(new ServiceCallRunnable(client, this.result, appInfo, params, 10));
                    break;
                }
           case 1: {
                    fetchAndNotify();
                    break;
                }
           case 2: {
                    final MeasurementService service = this.owner;
                    synchronized (this.result) {
                        try {
                            // If appId or fetch throws, result keeps its earlier value, but notify
                            // still runs in finally, so the waiter is not left blocked.
                            this.result.set(service.configStore().fetch(service.identity().appId(), Flags.FETCH_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
           case 3: {
                    final MeasurementService service = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(service.configStore().query(service.identity().appId(), Flags.QUERY_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
           case 4: {
                    final MeasurementService service = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(service.configStore().load(service.identity().appId(), Flags.LOAD_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
            // Any kind other than 0 through 4 reads through configStore().read.
            default: {
                    final MeasurementService service = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(service.configStore().read(service.identity().appId(), Flags.READ_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
        }
    }

    /**
     * Follows the same set-then-notify pattern with lookup and LOOKUP_FLAG; notify wakes only one
     * waiting thread.
     */
    private void fetchAndNotify() {
        synchronized (this.result) {
            try {
                final MeasurementService service = this.owner;
                this.result.set(service.configStore().lookup(service.identity().appId(), Flags.LOOKUP_FLAG)); }
            finally {
                this.result.notify();
            }
        }
    }
}
