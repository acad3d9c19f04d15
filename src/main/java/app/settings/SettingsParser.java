/*
 * Turns settings JSON into SettingsData using a supplied clock and may throw JSONException.
 */
package app.settings;


import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parseSettings(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
