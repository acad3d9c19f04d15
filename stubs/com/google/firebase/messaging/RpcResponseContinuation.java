// Stand-in for the messaging SDK's reply-unwrapping continuation.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Turns an RPC reply into its result: a reply carrying an "error" fails with that error.
 */
public final class RpcResponseContinuation implements Continuation {
    public static final RpcResponseContinuation INSTANCE = new RpcResponseContinuation();

    @Override
    public Object then(Task task) throws Exception {
        Bundle reply = (Bundle) task.getResult();
        if (reply != null && reply.containsKey("error")) {
            throw new IOException(reply.getString("error"));
        }
        return reply;
    }
}
