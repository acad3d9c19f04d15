// Stand-in for the crash reporting SDK's platform description.
package com.google.firebase.crashlytics.internal;

/**
 * What an app's settings know about the platform the app runs on; nothing reads its parts.
 */
public interface DevelopmentPlatform {
}
