// Stand-in for Room's CursorUtil.
package androidx.room.util;

import android.database.Cursor;

/** Column lookups on query results. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Also finds a column whose name came back quoted in backticks. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        return index >= 0 ? index : cursor.getColumnIndexOrThrow(name);
    }
}
