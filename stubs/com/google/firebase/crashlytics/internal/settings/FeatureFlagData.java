// Stand-in for the crash reporting SDK's cached feature settings (no server is contacted).
package com.google.firebase.crashlytics.internal.settings;

/**
 * Feature part of a parsed settings result; the first commit reads nothing from it.
 */
public final class FeatureFlagData {
}
