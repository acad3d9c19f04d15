// Stand-in for Room's DBUtil.
package dbutil;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/** Runs a read query on a Room database. */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query, null);
    }
}
