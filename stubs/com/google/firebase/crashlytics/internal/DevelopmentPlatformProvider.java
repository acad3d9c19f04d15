// Stand-in for the crash reporting SDK's device platform description.
package com.google.firebase.crashlytics.internal;

/**
 * The platform description of this device.
 */
public final class DevelopmentPlatformProvider implements DevelopmentPlatform {
}
