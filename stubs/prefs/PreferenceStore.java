// Stand-in for Firebase Messaging's queue kept in shared preferences.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings saved under key as one text, each entry followed by separator; the saved
 * entries are read back when it is made.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PreferenceStore(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        for (String entry : preferences.getString(key, "").split(java.util.regex.Pattern.quote(separator), -1)) {
            if (!entry.isEmpty()) {
                this.queue.add(entry);
            }
        }
    }
}
