package app.settings;

import app.task.MediaAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds SettingsData from one settings JSON object. Parsing problems surface as JSONException.
 */
public interface SettingsParser {
    SettingsData parseSettings(MediaAdapter adapter, JSONObject json) throws JSONException;
}
