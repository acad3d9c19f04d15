// Stand-in for Firebase Messaging's SharedPreferencesQueue.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings saved under key as one text, each entry followed by separator; the saved
 * entries are read back when it is made.
 */
public final class SharedPreferencesQueue {
    public final SharedPreferences sharedPreferences;
    public final String queueName;
    public final String itemSeparator;
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();

    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.sharedPreferences = preferences;
        this.queueName = key;
        this.itemSeparator = separator;
        for (String entry : preferences.getString(key, "").split(java.util.regex.Pattern.quote(separator), -1)) {
            if (!entry.isEmpty()) {
                this.internalQueue.add(entry);
            }
        }
    }
}
