// Stand-in for Room's DatabaseConfiguration, under its shrunk name.
package v0;

import android.content.Context;

import z0.SupportSQLiteOpenHelper;

/**
 * The settings a Room database is built with: a is the context, b the file name (null keeps it in
 * memory) and c the factory that makes the open helper.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
