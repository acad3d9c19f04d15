// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper, working as its framework implementation does.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the database file named by its configuration through Android's SQLiteOpenHelper and hands
 * create, upgrade and open to the configuration's callback.
 */
public final class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        Callback callback = configuration.callback;
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades go to onUpgrade; the library's Callback.onDowngrade throws by
                // default, though Room's own helper also sends downgrades to its upgrade.
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(db);
            }
        };
    }

    /**
     * Returns Android's SQLiteDatabase, which the callbacks receive too, where the library hands
     * out its SupportSQLiteDatabase wrapper.
     */
    public SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    /** What the helper does when the file is created, changes version or is opened. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SQLiteDatabase db);
    }

    /** Makes the helper for a configuration; the database configuration carries one. */
    public static final class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }

    /**
     * Where the database file lives and who is told when it is created or opened.
     */
    public static final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        /**
         * A null name keeps the database in memory. Recovery after corruption is left to Android's
         * default handler, so allowDataLossOnRecovery changes nothing here.
         */
        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = useNoBackupDirectory && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
            this.callback = callback;
        }
    }
}
