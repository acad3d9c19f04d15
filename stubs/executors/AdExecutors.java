// Stand-in for the Google Mobile Ads SDK's background executor (post-call path).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs ad work off the main thread.
 */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
