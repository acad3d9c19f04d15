// Stand-in for the SQLite framework open helper of AndroidX sqlite (SupportSQLiteOpenHelper), under its shrunk name.
package z0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(db);
            }
        };
    }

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
}
