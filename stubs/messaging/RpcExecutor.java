// Stand-in for the messaging SDK's direct executor, under the name the code uses.
package messaging;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class RpcExecutor implements Executor {
    public static final RpcExecutor INSTANCE = new RpcExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
