// Stand-in for the measurement SDK's service call runnable.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.task.AppInfo;
import app.task.ServiceClient;

/**
 * One call to the measurement service. There is no remote service, so the call for the trigger
 * params (kind 10) finds none: the result is set to an empty list and its waiter woken.
 */
public final class ServiceCallRunnable implements Runnable {
    public final ServiceClient client;
    public final AtomicReference result;
    public final AppInfo appInfo;
    public final Bundle params;
    public final int kind;

    public ServiceCallRunnable(ServiceClient client, AtomicReference result, AppInfo appInfo, Bundle params, int kind) {
        this.client = client;
        this.result = result;
        this.appInfo = appInfo;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (result) {
            result.set(new ArrayList());
            result.notify();
        }
    }
}
