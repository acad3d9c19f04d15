// Stand-in for the crash reporting SDK's report controller.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Task;

/**
 * Holds the report sender ({@link #reportingCoordinator}) and the settings it sends with. Reports are kept
 * nowhere, so loading them finishes at once with nothing.
 */
public final class CrashlyticsController {
    public final SessionReportingCoordinator reportingCoordinator;
    public final Settings settings;

    public CrashlyticsController(SessionReportingCoordinator fetcher, Settings settings) {
        this.reportingCoordinator = fetcher;
        this.settings = settings;
    }

    /** Loads the manager's stored reports; the task finishes with null, as none are stored. */
    public static Task loadTask(CrashlyticsController manager) {
        TaskImpl task = new TaskImpl();
        task.setResult(null);
        return task;
    }

    /** The settings reports are sent with. */
    public static final class Settings {
        public final ReportSendHandle dismissListener;

        public Settings(ReportSendHandle dismissListener) {
            this.dismissListener = dismissListener;
        }
    }
}
