/*
 * Immutable holder of app identity and build values handed to the settings controller.
 * SettingsSaver reads instanceIdentifier from it to record in shared preferences.
 */
package app.settings;

import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.DevelopmentPlatform;

public final class AppInfo {
    public final String appId;
    public final String buildId;
    public final String installId;
    public final String appName;
    public final String instanceIdentifier;
    public final DevelopmentPlatform platform;
    public final String apiKey;
    public final String versionName;
    public final int versionCode;

    /**
     * No checks are made, so null strings are stored as given. The provider argument goes into a
     * DevelopmentPlatform field, so it must be assignable to that type.
     */
    public AppInfo(String appId, String buildId, String installId, String appName, DevelopmentPlatformProvider platform, String instanceIdentifier, String apiKey, String versionName, int versionCode) {
        this.appId = appId;
        this.buildId = buildId;
        this.installId = installId;
        this.appName = appName;
        this.platform = platform;
        this.instanceIdentifier = instanceIdentifier;
        this.apiKey = apiKey;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
