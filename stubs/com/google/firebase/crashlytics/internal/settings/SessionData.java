// Stand-in for the crash reporting SDK's app settings part.
package com.google.firebase.crashlytics.internal.settings;

/**
 * The app-level part of one settings parse; nothing reads its parts.
 */
public final class SessionData {
}
