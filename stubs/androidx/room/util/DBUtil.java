// Stand-in for Room's DBUtil.
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Runs a read query on a Room database. */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query, null);
    }
}
