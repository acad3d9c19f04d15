// Stand-in for AndroidX WorkManager under the second name the code uses; it is a workimpl.WorkManager.
package scheduling;

import android.content.Context;

import workimpl.WorkManager;

/**
 * The work manager as the messaging service reaches it; runs work the same way.
 */
public final class WorkScheduler extends WorkManager {
    private static WorkScheduler instance;

    private WorkScheduler(Context context) {
        super(context);
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        // One manager per application; a new application (as in a new test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkScheduler(context);
        }
        return instance;
    }
}
