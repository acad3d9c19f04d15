// Stand-in for Crashlytics' settings JSON reader.
package com.google.firebase.crashlytics.internal.settings;

import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.settings.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns fetched settings JSON into SettingsData through the parser it was given, with its clock.
 */
public final class SettingsJsonParser {
    public final SettingsParser parser;
    public final CurrentTimeProvider clock;

    public SettingsJsonParser(SettingsParser parser, CurrentTimeProvider clock) {
        this.parser = parser;
        this.clock = clock;
    }

    public SettingsData parseSettingsJson(JSONObject json) throws JSONException {
        // The one given parser is always used here, whereas Crashlytics picks its parser by the
        // JSON's settings_version.
        return this.parser.parseSettings(this.clock, json);
    }
}
