// Stand-in for the messaging SDK's Rpc: the client of the platform's messaging service.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;

/**
 * Sends a request bundle to the messaging service. There is no such service here, so every reply
 * is the service's "unavailable" answer: a bundle whose "error" is SERVICE_NOT_AVAILABLE.
 */
public final class Rpc {
    public final Task send(Bundle request) {
        Bundle reply = new Bundle();
        reply.putString("error", "SERVICE_NOT_AVAILABLE");
        TaskImpl task = new TaskImpl();
        task.setResult(reply);
        return task;
    }
}
