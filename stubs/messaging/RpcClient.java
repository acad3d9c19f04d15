// Stand-in for the messaging SDK's RPC client to the platform's messaging service, under the name the code uses.
package messaging;

import android.os.Bundle;

import tasks.ClientInfo;
import tasks.Task;

/**
 * Sends a request bundle to the messaging service. There is no such service here, so every reply
 * is the service's "unavailable" answer: a bundle whose "error" is SERVICE_NOT_AVAILABLE.
 */
public final class RpcClient {
    public final Task send(Bundle request) {
        Bundle reply = new Bundle();
        reply.putString("error", "SERVICE_NOT_AVAILABLE");
        ClientInfo task = new ClientInfo();
        task.onDone(reply);
        return task;
    }
}
