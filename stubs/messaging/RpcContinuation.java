// Stand-in for the messaging SDK's reply-unwrapping continuation, under the name the code uses.
package messaging;

import android.os.Bundle;

import java.io.IOException;

import tasks.Continuation;
import tasks.Task;

/**
 * Turns an RPC reply into its result: a reply carrying an "error" fails with that error.
 */
public final class RpcContinuation implements Continuation {
    public static final RpcContinuation INSTANCE = new RpcContinuation();

    @Override
    public Object then(Task task) throws Exception {
        Bundle reply = (Bundle) task.getResult();
        if (reply != null && reply.containsKey("error")) {
            throw new IOException(reply.getString("error"));
        }
        return reply;
    }
}
