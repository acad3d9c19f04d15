/*
 * Immutable result of parsing settings JSON. SettingsSaver stores it in the controller's settings
 * reference and completes the pending settings task with it.
 */
package app.settings;

import com.google.firebase.crashlytics.internal.settings.SessionData;

import com.google.firebase.crashlytics.internal.settings.FeatureFlagData;

public final class SettingsData {
    /**
     * SettingsSaver also writes this value back into the cached JSON under "expires_at", so the
     * file on disk keeps the parsed expiry.
     */
    public final long expiresAt;
    public final SessionData sessionData;
    public final FeatureFlagData featureFlagData;
    public final double refreshInterval;
    public final double retryInterval;
    public final int settingsVersion;

    public SettingsData(long expiresAt, SessionData sessionData, FeatureFlagData featureFlagData, double refreshInterval, double retryInterval, int settingsVersion) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.refreshInterval = refreshInterval;
        this.retryInterval = retryInterval;
        this.settingsVersion = settingsVersion;
    }
}
