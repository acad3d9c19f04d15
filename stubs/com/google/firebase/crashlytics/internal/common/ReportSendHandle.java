// Stand-in for a settings-side handle the crash reporting SDK passes to its report sender.
package com.google.firebase.crashlytics.internal.common;

/**
 * Handed with a fetch to the Fetcher; the first commit calls nothing on it.
 */
public interface ReportSendHandle {
}
