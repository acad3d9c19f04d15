// Stand-in for the consent SDK's internal registry (not rebuilt).
package adsinit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the background executor consent updates run on.
 */
public final class AdsRegistry {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
