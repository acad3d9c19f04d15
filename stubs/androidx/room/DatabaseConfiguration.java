// Stand-in for Room's DatabaseConfiguration.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The settings a Room database is built with: the context, the file name (null keeps it in memory)
 * and the factory that makes the open helper.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    /**
     * Room's own configuration also carries migrations, journal mode and more; this keeps four.
     */
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
