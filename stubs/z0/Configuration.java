// Stand-in for AndroidX sqlite's open helper configuration (SupportSQLiteOpenHelper.Configuration), under its shrunk name.
package z0;

import android.content.Context;

import java.io.File;

/**
 * Where the database file lives and who is told when it is created or opened.
 */
public final class Configuration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;

    /**
     * A null name keeps the database in memory. Recovery after corruption is left to Android's
     * default handler, so allowDataLossOnRecovery changes nothing here.
     */
    public Configuration(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = useNoBackupDirectory && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
        this.callback = callback;
    }
}
