// Stand-in for the crash reporting SDK's report sender (no server is contacted).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/**
 * Sends the stored reports, tagged with the key when there is one; the task completes when done.
 */
public interface SessionReportingCoordinator {
    Task sendReports(String key, ReportSendHandle listener);
}
