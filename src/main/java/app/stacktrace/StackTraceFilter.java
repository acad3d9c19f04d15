/*
 * Declares one operation that maps a stack trace array to a filtered array.
 */
package app.stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
