// Stand-in for Room's DBUtil.
package dbutil;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSqlQuery;

/** Runs a read query on a Room database. */
public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSqlQuery query) {
        return database.query(query, null);
    }
}
