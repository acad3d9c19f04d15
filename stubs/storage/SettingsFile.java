// Stand-in for Crashlytics' cached settings file.
package storage;

import java.io.File;

/**
 * The file the last fetched settings are kept in.
 */
public final class SettingsFile {
    public final File file;

    public SettingsFile(File file) {
        this.file = file;
    }
}
