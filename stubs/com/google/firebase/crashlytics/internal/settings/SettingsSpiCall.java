// Stand-in for the crash-reporting SDK's settings request: the settings server can't be had.
package com.google.firebase.crashlytics.internal.settings;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Asks the settings server for the app's settings. With no server the request yields no settings
 * (null), so the caller keeps its cached ones.
 */
public final class SettingsSpiCall implements Callable<JSONObject> {
    public final int kind;
    public final Object owner;

    public SettingsSpiCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public JSONObject call() {
        return null;
    }
}
