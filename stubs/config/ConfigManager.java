// Stand-in for the crash reporting SDK's report controller, under the name the code uses.
package config;

import editor.DialogDismissListener;
import fetch.Fetcher;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;

/**
 * Holds the report sender ({@link #fetcher}) and the settings it sends with. Reports are kept
 * nowhere, so loading them finishes at once with nothing.
 */
public final class ConfigManager {
    public final Fetcher fetcher;
    public final Settings settings;

    public ConfigManager(Fetcher fetcher, Settings settings) {
        this.fetcher = fetcher;
        this.settings = settings;
    }

    /** Loads the manager's stored reports; the task finishes with null, as none are stored. */
    public static Task loadTask(ConfigManager manager) {
        TaskImpl task = new TaskImpl();
        task.setResult(null);
        return task;
    }

    /** The settings reports are sent with. */
    public static final class Settings {
        public final DialogDismissListener dismissListener;

        public Settings(DialogDismissListener dismissListener) {
            this.dismissListener = dismissListener;
        }
    }
}
