/*
 * Posts a SyncTask for its service onto the service client's worker, built with a new, empty
 * AtomicReference and 0. run returns at once and the work happens on that worker thread.
 */
package app.task;

/**
 * Stand-in for the measurement SDK's service runnable: kind 3 registers the trigger, which hands
 * the current trigger params to the service on its own worker.
 */
public final class ServiceTask implements Runnable {
    public final MeasurementService service;
    public final int kind;

    public ServiceTask(MeasurementService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.serviceClient().post(new SyncTask(service, new java.util.concurrent.atomic.AtomicReference(), 0));
    }
}
