package app.task;

import android.os.Bundle;

import work.ServiceCallRunnable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * kind 에 따라 값을 읽어 result 에 담고, result 를 기다리는 스레드를 깨운다.
 */
public final class SyncTask implements Runnable {
    // ── IMMUTABLE CONST BLOCK ────────────────────────────────────
    public final int kind;
    // ── IMMUTABLE STATE BLOCK ─────────────────────────────
    public final MeasurementService owner;
    public final AtomicReference result;

    // ── CONSTRUCTOR BLOCK ───────────────────────────────────
    public SyncTask(final MeasurementService owner, final AtomicReference result, final int kind) {
        this.kind = kind; this.owner = owner; this.result = result;
    }

    // ── CORE FXN BLOCK ──────────────────────────────────────────
    @Override
    public final void run() {
        // Cases 1 to 4 and default each set result and notify while holding result's monitor. Case
        // 0 does neither and passes result on with the service call.
        switch(kind) {
           case 0: {
                    final MeasurementService svc = this.owner;
                    final Bundle b = svc.settings().defaultEventParams.read();
                    final ServiceClient bg = svc.serviceClient();
                    // Both checks run before AppInfo is built, so a failed check stops the call
                    // before anything is posted.
                    bg.checkOnWorker();
                    bg.checkInitialized();
                    AppInfo dbWriter = bg.buildAppInfo(false);
                    bg.post(new ServiceCallRunnable(bg, this.result, dbWriter, b, 10));
                    break;
                }
           case 1: {
                    fetchAndNotify();
                    break;
                }
           case 2: {
                    final MeasurementService svc = this.owner;
                    synchronized (this.result) {
                        try {
                            // notify sits in finally so a waiting thread wakes even if the read
                            // throws; result then keeps its earlier value.
                            this.result.set(svc.configStore().fetch(svc.identity().appId(), Flags.FETCH_FLAG)); }
                        finally {
                            // notify wakes one waiter and needs result's monitor, which the
                            // enclosing synchronized block holds.
                            this.result.notify();
                        }
                    }
                    break;
                }
           case 3: {
                    final MeasurementService svc = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(svc.configStore().query(svc.identity().appId(), Flags.QUERY_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
           case 4: {
                    final MeasurementService svc = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(svc.configStore().load(svc.identity().appId(), Flags.LOAD_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
            // Any kind other than 0 to 4, including negative values, takes this read path.
            default: {
                    final MeasurementService svc = this.owner;
                    synchronized (this.result) {
                        try {
                            this.result.set(svc.configStore().read(svc.identity().appId(), Flags.READ_FLAG)); }
                        finally {
                            this.result.notify();
                        }
                    }
                    break;
                }
        }
    }

    // ── AUXILIARY CORE FXN BLOCK ────────────────────────────────
    private void fetchAndNotify() {
        synchronized (this.result) {
            try {
                final MeasurementService svc = this.owner;
                this.result.set(svc.configStore().lookup(svc.identity().appId(), Flags.LOOKUP_FLAG)); }
            finally {
                this.result.notify();
            }
        }
    }
}
