package app.base;

import com.google.android.gms.tasks.TaskBase;

/**
 * Abstract base class for tasks.
 */
public abstract class BaseTask extends TaskBase {

    /**
     * Passes null up to TaskBase, so subclasses need no constructor argument.
     */
    protected BaseTask() {
        super(null);
    }
}
