// Stand-in for Crashlytics' cached settings file.
package com.google.firebase.crashlytics.internal.settings;

import java.io.File;

/**
 * The file the last fetched settings are kept in.
 */
public final class CachedSettingsIo {
    public final File file;

    public CachedSettingsIo(File file) {
        this.file = file;
    }
}
