package app.settings;

import appconfig.AppSettings;

import cache.CacheSettings;

/**
 * Immutable result of one settings parse. SettingsSaver writes expiresAt back into the stored JSON
 * as "expires_at".
 */
public final class SettingsData {
    public final long expiresAt;
    public final AppSettings appSettings;
    public final CacheSettings cacheSettings;
    public final double refreshInterval;
    public final double retryInterval;
    public final int settingsVersion;

    public SettingsData(long expiresAt, AppSettings appSettings, CacheSettings cacheSettings, double refreshInterval, double retryInterval, int settingsVersion) {
        this.expiresAt = expiresAt;
        this.appSettings = appSettings;
        this.cacheSettings = cacheSettings;
        this.refreshInterval = refreshInterval;
        this.retryInterval = retryInterval;
        this.settingsVersion = settingsVersion;
    }
}
