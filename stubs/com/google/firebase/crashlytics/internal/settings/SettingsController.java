// Stand-in for the crash reporter's SettingsController.
package com.google.firebase.crashlytics.internal.settings;

/**
 * Settings state: the context, the app's identity (settingsRequest), the JSON reader, the settings
 * file, the current settings and the pending-settings source, each held as the caller's type.
 */
public final class SettingsController {
    public final Object context;
    public final Object settingsRequest;
    public final Object settingsJsonParser;
    public final Object cachedSettingsIo;
    public final Object settings;
    public final Object settingsTask;

    public SettingsController(Object context, Object settingsRequest, Object settingsJsonParser, Object cachedSettingsIo,
            Object settings, Object settingsTask) {
        this.context = context;
        this.settingsRequest = settingsRequest;
        this.settingsJsonParser = settingsJsonParser;
        this.cachedSettingsIo = cachedSettingsIo;
        this.settings = settings;
        this.settingsTask = settingsTask;
    }
}
